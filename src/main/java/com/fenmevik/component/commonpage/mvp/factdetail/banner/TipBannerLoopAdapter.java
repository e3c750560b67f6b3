/*
 * Builds the pages of a looping RollPagerView banner, with one page for each file entry. Each page
 * loads the entry's path into an image with EasyGlide. It shows a video marker unless the
 * extension is exactly "jpg". Tapping a page without the marker opens a full-screen ImagePreview
 * of every entry's path, starting at the tapped page. getRealCount reports the number of entries
 * to the looping base class.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.banner;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.LinkedList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class TipBannerLoopAdapter extends LoopPagerAdapter {

    /**
     * The list reference is kept as given and read again on every page build and every tap, so
     * later changes to the caller's list show up here.
     */
    List<TipDetail.FilesBean> files;

    public TipBannerLoopAdapter(RollPagerView viewPager, List<TipDetail.FilesBean> files) {
        super(viewPager);
        this.files = files;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.commonpage_rollpagerview, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_rpv);
        ImageView videoTag = (ImageView) view.findViewById(R.id.video_tag);
        // position is used directly as an index, so it must lie in 0 to getRealCount() - 1.
        TipDetail.FilesBean path = files.get(position);
        EasyGlide.loadImage(container.getContext(), path.getPath(), imageView, R.drawable.loading);
        // Any extension other than lowercase "jpg" counts as video and shows the marker, including
        // "png", "jpeg", "JPG" and a null extension.
        if (!TextUtils.equals("jpg", path.getExt())) {
            videoTag.setVisibility(View.VISIBLE);
        } else {
            videoTag.setVisibility(View.GONE);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只有图片（无视频标记）才打开预览
                if (videoTag.getVisibility() != View.VISIBLE) {
                    // The preview list takes every entry's path, video entries included, so the
                    // list index matches the banner position. For example, with files a.jpg, b.mp4
                    // and c.jpg, tapping c at position 2 builds the list [a, b, c] and opens index
                    // 2, which is c.
                    LinkedList<String> imageList = new LinkedList<>();
                    int size = files.size();
                    for (int i = 0; i < size; i ++){
                        imageList.add(files.get(i).getPath());
                    }
                    // The shared ImagePreview instance is configured again in full on each tap
                    // before start is called.
                    ImagePreview.getInstance()
                            // 上下文
                            .setContext(imageView.getContext())
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(position)
                            .setImageList(imageList)
                            .setFolderName("BigImageView/Download")
                            // 缩放动画时长
                            .setZoomTransitionDuration(300)
                            // 是否开启点击图片关闭
                            .setEnableClickClose(true)
                            // 是否开启下拉图片关闭
                            .setEnableDragClose(true)
                            // 是否显示关闭页面按钮
                            .setShowCloseButton(false)
                            // 是否显示下载按钮
                            .setShowDownButton(true)
                            // 是否显示数字指示器
                            .setShowIndicator(true)
                            // 自定义加载失败的显示图
                            .setErrorPlaceHolder(R.drawable.load_failed)
                            // 自定义loading布局
                            .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                                @Override
                                public void progress(View loadingView, int progress) {

                                    // These ids must exist in the loading layout chosen by
                                    // PROGRESS_THEME_CIRCLE_TEXT, or the lookups return nothing to
                                    // update.
                                    ProgressBar progressBar = loadingView.findViewById(R.id.sh_progress_view);
                                    TextView textView = loadingView.findViewById(R.id.sh_progress_text);

                                    progressBar.setProgress(progress);
                                    // The progress value is shown as a percentage, so 42 is
                                    // displayed as "42%".
                                    textView.setText(progress + "%");

                                }

                                @Override
                                public void finish(View loadingView) {
                                }
                            })
                            // 开启预览
                            .start();
                }

            }
        });

        return view;
    }

    @Override
    public int getRealCount() {
        // An empty list gives zero pages.
        return files.size();
    }
}
