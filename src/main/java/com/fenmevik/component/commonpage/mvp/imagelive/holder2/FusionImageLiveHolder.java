/*
 * Renders one statement of an image live feed as a list row. bindData writes the creation time,
 * the extra text, the first video and a three-column thumbnail grid, and tapping a thumbnail opens
 * a full-screen preview of the entry's images at that index. Each bind builds a new grid layout
 * manager and adapter over a fresh path list, and both use that list for span sizing and for the
 * preview. Views come from FusionImageLiveHolder_ViewBinding; thumbnails are drawn by
 * MultipleImageLiveItemHolder.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.MultipleImageLiveItemHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import java.util.ArrayList;
import java.util.List;

public class FusionImageLiveHolder extends BaseViewHolder {
    @BindView(R.id.image_live_info)
    TextView imageLiveInfo;
    @BindView(R.id.image_live_content)
    TextView imageLiveContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.video_playerId)
    CommonVideoView videoPlayer;

    public FusionImageLiveHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // The cast runs outside bindData's try block, so an item of another type throws
        // ClassCastException to the caller.
        bindData((FusionLiveDetailStatementsEntity.DataDTO) data, position);
    }

    /**
     * Any exception in this method, such as null data, is printed and the rest
     * of the binding is skipped.
     */
    public void bindData(FusionLiveDetailStatementsEntity.DataDTO data, int position) {
        try {
            imageLiveInfo.setText(data.getCreatedAt());
            // Without extra, the content is cleared and the video and grid are hidden.
            if (data.getExtra() != null) {
                // Text is reset to empty rather than left alone, so a reused row does not keep an
                // earlier entry's text.
                if (!TextUtils.isEmpty(data.getExtra().text)) {
                    imageLiveContent.setText(data.getExtra().text);
                } else {
                    imageLiveContent.setText("");
                }
                // Only the first video entry is played, and only if its path is non-empty;
                // otherwise the player is hidden.
                if (data.getExtra().video_list != null && data.getExtra().video_list.size() > 0 && !TextUtils.isEmpty(data.getExtra().video_list.get(0).path)) {
                    videoPlayer.setUp(data.getExtra().video_list.get(0).path, 0);
                    videoPlayer.setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.setVisibility(View.GONE);
                }
                // A null img_list is treated as empty, so the grid is hidden.
                List<String> list = new ArrayList<>();
                if (data.getExtra().img_list != null) {
                    // Paths are copied in order, null paths included, so grid position i maps to
                    // img_list entry i.
                    for (FusionLiveDetailStatementsEntity.DataDTO.DataExtra.ImgListDTO dto : data.getExtra().img_list) {
                        list.add(dto.path);
                    }
                }
                if (list.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Three spans per row; the span lookup assigned below decides which item takes
                    // a whole row.
                    GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
                    BaseRecyclerAdapter<String> baseRecyclerAdapter = new BaseRecyclerAdapter<String>(list, R.layout.commonpage_item_fusion_multiple_image_live_item) {
                        @Override
                        public BaseViewHolder wrapViewHolder(View itemView, int viewType, int position) {
                            return new MultipleImageLiveItemHolder(itemView);
                        }
                    }.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
                        @Override
                        public void onBind(final int position, Object data, Object holder) {
                            bindThumbnail(position, (String) data, (BaseViewHolder) holder);
                        }

                        // Runs for every bound thumbnail but changes only the one whose span size
                        // is 3. The lookup is read at bind time, by which point it has been set
                        // below.
                        public void bindThumbnail(int position, String s, final BaseViewHolder holder) {
                            // 占满整行的图片高度改为 wrap_content
                            if (layoutManager.getSpanSizeLookup() != null && layoutManager.getSpanSizeLookup().getSpanSize(position) == 3) {
                                final ImageView view = holder.itemView.findViewById(R.id.thumbnail);
                                // The cast assumes the thumbnail is the root of the item layout,
                                // so that its parent is the RecyclerView.
                                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                view.setLayoutParams(layoutParams);
                            }
                        }
                    });
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // 数量除以3余1时，位置0占满一整行
                            if (position == 0 && list.size() % 3 == 1) {
                                return 3;
                            }
                            return 1;
                        }
                    });
                    recyclerView.setLayoutManager(layoutManager);
                    // The RecyclerView persists across binds of this holder, so the decoration is
                    // added only the first time; adding it on every bind would stack the spacing.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new MyGridItemDecoration(mContext));
                    }

                    baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Uses this bind's list, so the preview opens at the tapped image
                            // among the current entry's images.
                            showPreview(recyclerView.getContext(), position, list);
                        }
                    });
                    recyclerView.setAdapter(baseRecyclerAdapter);
                    baseRecyclerAdapter.notifyDataSetChanged();
                } else {
                    recyclerView.setVisibility(View.GONE);

                }
            } else {
                imageLiveContent.setText("");
                videoPlayer.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Configures the shared ImagePreview instance and starts it. Downloads go to the
     * BigImageView/Download folder and zoom transitions take 300 ms. A tap or drag closes the
     * preview; the download button and page indicator are shown but the close button is not.
     * load_failed appears when an image fails, and a circular progress layout reports the loading
     * percent.
     */
    private void showPreview(final Context context, int position, List<String> s) {
        ImagePreview.getInstance()
                .setContext(context)
                .setIndex(position)
                .setImageList(s)
                .setFolderName("BigImageView/Download")
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void finish(View progressView) {

                    }

                    @Override
                    public void progress(View progressView, int progress) {
                        // Progress views are looked up by id in the progress layout on each
                        // update; for progress 42 the bar is set to 42 and the label reads "42%".
                        ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                        TextView textView = progressView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        textView.setText(progress + "%");

                    }
                })
                .start();
    }
}
