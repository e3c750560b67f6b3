/*
 * Binds one news item that carries a short video to a list row: its title, tag, source, relative
 * time, like count and views count, plus a player set up with the first video path and its cover.
 * The item's own style JSON is applied, or the global recommend style when that JSON is empty or
 * cannot be parsed, but only when a different item arrives. Two services reached through ARouter
 * do the rest. The media service toggles likes, opens the share sheet and reloads the like state
 * at the end of every bind. The dispatch service opens the item's detail page when the title is
 * tapped.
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
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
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

public class RecommendShortVideoTitleTop extends BaseViewHolder {
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R2.id.likeFake)
    AppCompatTextView likeFake;
    @BindView(R2.id.share)
    AppCompatImageView share;
    @BindView(R2.id.viewsFake)
    AppCompatTextView viewsFake;
    @BindView(R2.id.tv_tag_news)
    protected TextView tag;
    @BindView(R2.id.iv_time_news)
    protected TextView time;
    @BindView(R2.id.source)
    protected TextView source;
    @BindView(R2.id.content)
    protected LinearLayout content;

    /**
     * Set by ARouter injection in the constructor; the title click passes it to NewsUtil.openItem.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public RecommendShortVideoTitleTop(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView);
        setRecyclerBaseAdapter(adapter);
        // Injection runs here so that newsService and dispatchNewsDetailService are set before
        // bindItem first attaches listeners and calls loadLikeState.
        ARouter.getInstance().inject(this);
    }

    /**
     * Serves like toggling, the share sheet and like-state lookups for every bind of this holder.
     */
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;

    /**
     * The last item whose style was applied. It is compared by identity, so an equal but distinct
     * object is styled again.
     */
    private NewsListEntity.BlockBean.ItemsBean styledItem;

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        // Template styling is applied once per item and holder, so rebinding the same item to this
        // holder skips the JSON parse and the style calls.
        if (styledItem != item) {
            LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;
            // A parse error falls back to the same global recommend style that is used when the
            // item has no style JSON.
            if (!TextUtils.isEmpty(item.getTemplateStyleJson())) {
                try {
                    recommendBean = new Gson().fromJson(item.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    recommendBean = ViewStyleUtil.getRecommend();
                }
            } else {
                recommendBean = ViewStyleUtil.getRecommend();
            }
            // If there is no bean or no big-image-player section, the views keep the styling they
            // already had, yet the item is still recorded as styled below.
            if (recommendBean != null && recommendBean.getBigImagePlayerTitleTop() != null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.BigImagePlayerTitleTop bigImagePlayerTitleTop = recommendBean.getBigImagePlayerTitleTop();
                ViewStyleUtil.setContentView(content, bigImagePlayerTitleTop);
                ViewStyleUtil.setTextView(tvItemTitle, bigImagePlayerTitleTop.getTitle());
                ViewStyleUtil.setTextView(tag, bigImagePlayerTitleTop.getTag());
                ViewStyleUtil.setTextView(likeFake, bigImagePlayerTitleTop.getLike());
                ViewStyleUtil.setTextView(time, bigImagePlayerTitleTop.getLike());
                ViewStyleUtil.setTextView(viewsFake, bigImagePlayerTitleTop.getLike());
                ViewStyleUtil.setTextView(source, bigImagePlayerTitleTop.getReferer());
            }
            // Flags the item once its styling step has run, whether or not a style section was
            // found.
            item.setComboFlag(true);
            styledItem = item;
        }
        // Everything from here on runs on every bind, so a recycled row always gets this item's
        // text and listeners.
        tvItemTitle.setText(item.getTitle());
        likeFake.setText(item.getLikes_fake() + "");
        // A null or empty tag hides the label entirely rather than leaving a blank gap.
        if (!TextUtils.isEmpty(item.getTags())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(item.getTags());
            tag.setTextColor(tag.getContext().getResources().getColor(R.color.public_global_color));
        } else {
            tag.setVisibility(View.GONE);
        }
        // An empty source clears the text, so a recycled row does not keep the previous item's
        // source.
        if (TextUtils.isEmpty(item.getSource())) {
            source.setText("");
        } else {
            source.setText(item.getSource());
        }
        time.setText(DateFormatUtils.formatRelativeTime(item.getCreatedAt()));
        // Only 0 counts as not liked; any other value shows the liked icon and colour. This state
        // holds only until loadLikeState answers.
        if (item.getIs_like() == 0) {
            Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
        } else {
            Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
        }
        // Shows the fake hit count followed by a fixed text suffix, so 120 shows as 120 then that
        // suffix.
        viewsFake.setText(item.getHits_fake() + "阅读");
        // Sorts the first video's item list in place by its natural ordering, then plays the first
        // entry after sorting. A missing extra, an empty list or elements that cannot be compared
        // make it throw; the exception is swallowed, so no new video is set up for this row.
        try {
            Collections.sort(item.getVideoExtra().getVideoList().get(0).getItemList());
            playVideo(
                    item.getVideoExtra().getVideoList().get(0).getItemList().get(0).getPath(),
                    item.getVideoExtra().getVideoList().get(0).getCover(),
                    ""
            );
        } catch (Exception ignored) {

        }

        // This listener is reassigned on every bind, so the item it captures is always the one
        // currently bound.
        likeFake.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (newsService != null) {
                    // A logged-out user gets a toast and no request is sent.
                    if (!UserInfoContainer.isLoggedIn()) {
                        ToastUtils.show("请先登录");
                        return;
                    }
                    // The direction is captured before the request so the callback can check which
                    // one was asked for. The request sends 2 when the item is liked now and 1
                    // otherwise. Example: is_like 0 with 5 likes sends 1, and onResult(true) then
                    // leaves 6 likes and is_like 1.
                    final boolean liking = item.getIs_like() != 1;
                    newsService.changeLikeStatus(
                            item.getId(),
                            item.getIs_like() == 1 ? 2 : 1,
                            new OnNewsServiceCallBack() {
                                @Override
                                public void onResult(boolean liked) {
                                    // The result tells whether the item is liked now. After a like
                                    // the item is marked liked and the count goes up by one. After
                                    // an unlike it is marked unliked and the count goes down by
                                    // one, e.g. 5 becomes 4. A failed request leaves the state as
                                    // it was.
                                    if (liked && liking) {
                                        Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
                                        item.setLikes(item.getLikes() + 1);
                                        item.setIs_like(1);
                                        likeFake.setText(item.getLikes() + "");
                                        likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                        likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
                                    } else if (!liked && !liking) {
                                        Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
                                        item.setLikes(item.getLikes() - 1);
                                        item.setIs_like(0);
                                        likeFake.setText(item.getLikes() + "");
                                        likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                        likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
                                    }
                                }
                            }
                    );

                }
            }
        });
        // The share sheet needs the support fragment manager, so mContext must be an
        // AppCompatActivity or the cast throws.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsService.showShare(
                        ((AppCompatActivity) mContext).getSupportFragmentManager(),
                        item.getId(),
                        item.getShareUrl(),
                        item.getIntro(),
                        null,
                        item.getSingleCover(),
                        item.getTitle()
                );
            }
        });
        // Only the title opens the detail page in this holder; no click handler is set on the row
        // itself here.
        tvItemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.openItem(dispatchNewsDetailService, item);
            }
        });
        // Runs last so the like state returned by the service overrides the is_like value and
        // count just shown.
        loadLikeState(item);
    }

    /**
     * Asks the media service for this item's like state and redraws the like view from the answer.
     * success maps to is_like 1 or 0, and likesFake replaces the stored like count, so an answer
     * of (true, any, 7) shows the liked icon and 7.
     */
    private void loadLikeState(NewsListEntity.BlockBean.ItemsBean item) {
        newsService.getLikeData(item.getId(), new LikeDataCallBack() {
            @Override
            public void onLikeData(boolean success, boolean commited, int likesFake) {
                //顶了踩了
                item.setIs_like(success ? 1 : 0);
                item.setLikes(likesFake);
                if (item.getIs_like() == 0) {
                    Drawable drawable = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_unlike);
                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_txt_gray));
                } else {
                    Drawable drawable = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_like);
                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_global_color));
                }
                // The shown count becomes getLikes(), replacing the getLikes_fake value written
                // during bind.
                likeFake.setText(item.getLikes() + "");
            }
        });
    }


    /**
     * Sets up the player for the path with 0 as the second setUp argument, then loads the cover
     * into the player's thumbnail view through EasyGlide.
     */
    private void playVideo(String path, String photo, String title) {
        videoPlayer.setUp(path, 0);
        EasyGlide.loadImage(videoPlayer.getContext(), photo, videoPlayer.thumbImageView);
    }


}
