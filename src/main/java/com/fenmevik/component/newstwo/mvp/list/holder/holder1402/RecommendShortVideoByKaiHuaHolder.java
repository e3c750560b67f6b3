/*
 * Binds one news item into a recycler row showing a video player, title, intro, view count, like
 * and share controls. The adapter calls setData, which casts the data and hands it to renderItem;
 * the services arrive through ARouter injection in the constructor, and the views through the
 * ButterKnife binding class. renderItem styles the row once per item, then rebinds texts, video
 * and click listeners, and ends with loadLikeState, whose callback overwrites the item's like
 * fields and redraws the like view. A like click sends a toggle request and changes the item and
 * view only when the callback confirms it.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.LikeDataCallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import java.util.Collections;

import me.bzcoder.easyglide.EasyGlide;

//大图+标题+简介+点赞+分享
public class RecommendShortVideoByKaiHuaHolder extends BaseViewHolder {
    /**
     * Used only by the title click, through NewsUtil.openItem.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Serves the like toggle, the share sheet and the like-state lookup.
     */
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.tv_item_title)
    TextView title;
    @BindView(R2.id.tv_item_tag)
    TextView tag;

    @BindView(R2.id.likeFake)
    AppCompatTextView likeFake;
    @BindView(R2.id.share)
    AppCompatImageView share;
    @BindView(R2.id.viewsFake)
    AppCompatTextView viewsFake;

    @BindView(R2.id.content)
    LinearLayout content;

    /**
     * Compared by reference, so a different instance carrying the same content is styled again.
     */
    private NewsListEntity.BlockBean.ItemsBean styledItem;

    public RecommendShortVideoByKaiHuaHolder(View itemView, BaseRecyclerAdapter recyclerBaseAdapter) {
        super(itemView);
        setRecyclerBaseAdapter(recyclerBaseAdapter);
        // Must run before renderItem, because the listeners and loadLikeState read the injected
        // service fields.
        ARouter.getInstance().inject(this);

    }

    /**
     * Styling runs once per item and holder. Text, video, listeners and like state are rebound on
     * every call, because holders are recycled.
     */
    public void renderItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        // styledItem is the item this holder last styled. It is set below even when no config was
        // found, so a failed lookup is not retried for that item.
        if (styledItem != item) {
            LayoutConfigEntity2.NewsListBean.RecommendBean config = null;
            // The item's own template JSON wins; an empty string or a parse failure falls back to
            // the shared recommend config from ViewStyleUtil.
            if (!TextUtils.isEmpty(item.getTemplateStyleJson())) {
                try {
                    config = new Gson().fromJson(item.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    config =ViewStyleUtil.getRecommend();
                }
            } else {
                config = ViewStyleUtil.getRecommend();
            }

            // Only the BigImagePlayerTitleBottom section applies. When it is missing, the views
            // keep whatever style an earlier item left on this recycled holder.
            if (config != null&&config.getBigImagePlayerTitleBottom()!=null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.BigImagePlayerTitleBottom config_item = config.getBigImagePlayerTitleBottom();

                ViewStyleUtil.setContentView(content, config_item);

                ViewStyleUtil.setTextView(title, config_item.getTitle());

                ViewStyleUtil.setTextView(tag,  config_item.getIntro());

                ViewStyleUtil.setTextView(likeFake, config_item.getLike());
            }

              // Set whether or not a config was applied.
              item.setComboFlag(true);
              styledItem = item;
        }
        title.setText(item.getTitle());
        tag.setText(item.getIntro());
        // An item with an empty intro hides the tag view entirely, so it takes no space in the
        // layout.
        tag.setVisibility(TextUtils.isEmpty(item.getIntro())?View.GONE:View.VISIBLE);

        viewsFake.setText(item.getHits_fake());

        try {
            // Sorts the first video's item list by its elements' natural order, then plays the
            // first entry. A null or empty level anywhere throws, the exception is ignored, and
            // the player is hidden.
            Collections.sort(item.getVideoExtra().getVideoList().get(0).getItemList());
            // The cover is taken from the first video, not from the sorted entry.
            playVideo(item.getVideoExtra().getVideoList().get(0).getItemList().get(0).getPath(),item.getVideoExtra().getVideoList().get(0).getCover(),"");
            videoPlayer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            videoPlayer.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind, closing over the current item, so a recycled
        // row never acts on its previous item.
        likeFake.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onSafeClick(View v) {

                if (newsService!=null) {

                    if(!UserInfoContainer.isLoggedIn()){
                        ToastUtils.show("请先登录");
                        return;
                    }
                    // The value sent flips with the current is_like state. The view changes only
                    // in the callback, according to isAdd, not before the request; a failed
                    // request leaves it as it was.
                    final boolean liking = item.getIs_like() != 1;
                    // The flag sent is 2 when the item is liked and 1 otherwise. For example, with
                    // is_like 1 it sends 2 and liking is false, so only an isAdd of false redraws
                    // the view.
                    newsService.like(item.getId(), item.getIs_like() == 1 ? 2 : 1, new OnNewsServiceCallBack() {
                        @Override
                        public void onResult(boolean isAdd) {
                            if (isAdd && liking) {
                                Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
                                // Only the local count changes. For example, 10 likes becomes 11
                                // and the text shows "11".
                                item.setLikes(item.getLikes() + 1);
                                item.setIs_like(1);
                                likeFake.setText("" + item.getLikes());
                                likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
                            } else if (!isAdd && !liking) {
                                Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
                                // Mirrors the like branch, so 11 likes becomes 10 and is_like
                                // becomes 0.
                                item.setLikes(item.getLikes() - 1);
                                item.setIs_like(0);
                                likeFake.setText("" + item.getLikes());
                                likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
                            }

                        }
                    });
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to AppCompatActivity to reach its fragment manager, which
                // throws ClassCastException for any other context. The fifth argument is passed as
                // null.
                newsService.share(((AppCompatActivity)mContext).getSupportFragmentManager(), item.getId(), item.getShareUrl(), item.getIntro(), null, item.getSingleCover(), item.getTitle());
            }
        });

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening is delegated to NewsUtil with the dispatch service and the whole item.
                NewsUtil.openItem(dispatchNewsDetailService,item);
            }
        });

        // Runs last, so the fetched state replaces whatever like fields the item carried into this
        // bind.
        loadLikeState(item);
    }

    /**
     * Applies isLike and likeNum as given and redraws the icon, color and count. These resources
     * come from the commonpage module's R rather than this module's R.
     */
    private void loadLikeState(NewsListEntity.BlockBean.ItemsBean item) {
        newsService.getLikeData(item.getId(), new LikeDataCallBack() {
            @Override
            public void onLikeData(boolean isLike, boolean success, int likeNum) {

                item.setIs_like(isLike ? 1 : 0);
                item.setLikes(likeNum);

                if (item.getIs_like() == 0) {
                    Drawable drawable = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_unlike);
                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_txt_gray));
                } else {
                    Drawable drawable = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_like);
                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_global_color));
                }
                // The count is written after either branch, so it matches likeNum in both states.
                likeFake.setText("" + item.getLikes());
            }
        });
    }

    @Override
    public void setData(Object data, int position) {
        // The adapter's data is cast to an ItemsBean, so any other type throws ClassCastException
        // here.
        renderItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    private void playVideo(String url, String bg, String ratio) {

        // The cover is loaded with EasyGlide into the player's thumbImageView, so it shows before
        // playback starts.
        videoPlayer.setUp(url,0);
        EasyGlide.loadImage(videoPlayer.getContext(), bg,videoPlayer.thumbImageView);
    }
}
