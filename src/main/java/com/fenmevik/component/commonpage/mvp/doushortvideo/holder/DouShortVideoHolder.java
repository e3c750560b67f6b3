/*
 * Binds one full-screen short-video item from a news list. setData casts the item and passes it to
 * bindItem. bindItem sets up the player from the first video entry and starts playback when the
 * item is flagged as the start position. It also loads a blurred cover behind the player, wires
 * the share, comment and detail taps, and fetches the like state. Two pieces of state last across
 * binds of the reused holder: the pending blur target and the like-status subscription. Each bind
 * cancels the earlier one before starting its own.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.LikesUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.jzvideoplayer.DouShortVideoView;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DouShortVideoHolder extends BaseViewHolder {

    @BindView(R2.id.mp_video)
    public DouShortVideoView videoView;
    @BindView(R2.id.blur_thumb_imgId)
    ImageView blurImageView;
    /**
     * Filled by DouShortVideoHolder$$ARouter$$Autowired.inject. Until that runs it is null, and
     * openNewsDetail then does nothing.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    CommonPageService commonPageService;

    ShareUtils shareUtils;
    /**
     * Target of the current cover-blur request, kept so the next bind can clear it before
     * blurImageView is reused.
     */
    SimpleTarget<Bitmap> blurTarget;
    /**
     * Subscription of the like-status request in flight. loadBottomStatus disposes it, so a reply
     * for an earlier item cannot overwrite the like row of the item shown now.
     */
    Disposable bottomStatusDisposable;

    @Override
    @SuppressLint("SetTextI18n")
    public void setData(Object data, int position) {
        // The adapter must hand this holder ItemsBean objects; anything else fails the cast.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public DouShortVideoHolder(View view) {
        super(view);
        // Obtained once per holder from the app component reachable through the view's context,
        // then reused by every loadBottomStatus call.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(view.getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);

        // The share helper uses the fragment manager of the activity that hosts this view, found
        // through Utils.getFragmentActivity.
        shareUtils = new ShareUtils(mContext, Utils.getFragmentActivity(view).getSupportFragmentManager(), R.mipmap.ic_app_logo);
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int itemPosition) {
        // Each level down to the first entry of the first video list is checked for null or
        // emptiness. If any level is missing, the player is left unset, but the cover, title,
        // listeners and like state below are still bound.
        NewsListEntity.BlockBean.ItemsBean.VideoExtraBean videoExtra = item.getVideoExtra();
        if (videoExtra != null) {
            List<NewsListEntity.BlockBean.ItemsBean.VideoExtraBean.VideoListBean> videoList = videoExtra.getVideoList();
            if (videoList != null && videoList.size() > 0) {
                NewsListEntity.BlockBean.ItemsBean.VideoExtraBean.VideoListBean videoListBean = videoList.get(0);
                if (videoListBean != null) {
                    List<NewsListEntity.BlockBean.ItemsBean.VideoExtraBean.VideoListBean.ItemListBean> itemList = videoListBean.getItemList();
                    if (itemList != null && itemList.size() > 0) {
                        NewsListEntity.BlockBean.ItemsBean.VideoExtraBean.VideoListBean.ItemListBean itemListBean = itemList.get(0);
                        // This one path feeds both the player source and the thumbnail image.
                        final String path = itemListBean.getPath();

                        videoView.setUp(path, 0, new Object[]{item.getTitle()});
                        // Playback starts only for the item flagged as the start position, and
                        // only when the player is not already playing, so rebinding that item does
                        // not restart it. The item id must parse as an int.
                        if (item.isStartPosition()) {
                            if(!videoView.isCurrentPlay()){
                                videoView.setPlayId(Integer.parseInt(item.getId()));
                                videoView.startVideo();
                                videoView.nextTitleText.setText(item.getNextTitle());
                            }
                        }

                        Glide.with(mContext).load(path).into(videoView.thumbImageView);
                    }
                }
            }
        }

        // Cancels the blur load from this holder's previous bind, so a late cover for an old item
        // is not drawn over the new one.
        Glide.with(mContext).clear(blurTarget);
        // The cover is decoded at 400 by 400 pixels, then Blurry blurs it with radius 80 off the
        // main thread and places it in blurImageView.
        Glide.with(mContext)
                .asBitmap()
                .apply(new RequestOptions().override(400, 400))
                .load(item.getSingleCover())
                .into(blurTarget = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        blurBitmap(resource, transition);
                    }

                    public void blurBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //模糊处理
                        Blurry.with(mContext)
                                .radius(80)
                                .async()
                                .from(resource)
                                .into(blurImageView);
                    }
                });

        videoView.titleText.setText(item.getTitle());

        // The listeners are set again on every bind and capture the current item, so taps act on
        // the item now shown rather than on one bound earlier.
        videoView.shareText.setOnClickListener(v -> onShareClick(item, v));
        videoView.commentText.setOnClickListener(v -> showCommentDialog(item, v));
        videoView.detailText.setOnClickListener(v -> openNewsDetail(item, v));

        loadBottomStatus(item);
    }

    /**
     * Hands the item's id, share url, intro, cover, title and channel id and name to ShareUtils,
     * with null in the argument after the intro.
     */
    private void onShareClick(NewsListEntity.BlockBean.ItemsBean item, View v) {
        shareUtils.doShare(PointBehavior.Share,
                item.getId(),
                item.getShareUrl(),
                item.getIntro(),
                null,
                item.getSingleCover(),
                item.getTitle(),
                item.getGsChannelId(),
                item.getGsChannelName());
    }

    /**
     * Builds the comment dialog by route with the item's id as an int, share url, title, channel,
     * comment uuid and type, then shows it under the tag DOU_COMMENT. Any exception, for example
     * from a non-numeric id, is swallowed, and the tap then does nothing.
     */
    private void showCommentDialog(NewsListEntity.BlockBean.ItemsBean item, View view) {
        try {
            DouCommentDialogFragment dialogFragment = (DouCommentDialogFragment) ARouter.getInstance()
                    .build("/common_page/common_page_dou_comment_dialog_fragment")
                    .withInt("id", Integer.valueOf(item.getId()))
                    .withString("url", item.getShareUrl())
                    .withString("title", item.getTitle())
                    .withString("gs_channel_id", item.getGsChannelId())
                    .withString("gs_channel_name", item.getGsChannelName())
                    .withString("key_str1", item.getCommentUuid())
                    .withString("type", item.getType())
                    .navigation();
            dialogFragment.show(Utils.getFragmentActivity(itemView).getSupportFragmentManager(), "DOU_COMMENT");
        } catch (Exception ignored) {
        }
    }

    private void openNewsDetail(NewsListEntity.BlockBean.ItemsBean item, View view) {
        if (dispatchNewsDetailService != null) {
            // The link type is changed in place on the item itself, so the list's entity keeps the
            // value "1" after the tap.
            if (item.getLink() != null) {
                item.getLink().setType("1");
            }
            NewsUtil.openItem(dispatchNewsDetailService, item);
        }
    }

    private void loadBottomStatus(NewsListEntity.BlockBean.ItemsBean item) {
        if (bottomStatusDisposable != null) {
            bottomStatusDisposable.dispose();
        }
        // The request sends the fixed sourceId 20 and the item id parsed as an int. A non-numeric
        // id throws here, from inside bindItem.
        Map<String, Object> params = new HashMap<>();
        params.put("sourceId", 20);
        params.put("newsId", Integer.parseInt(item.getId()));
        // The request runs on the io scheduler, retries failures through RetryWithDelay, and
        // delivers on the main thread. doOnSubscribe stores the disposable so the next bind can
        // cancel it.
        commonPageService.getNewsBottomStatus(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> bottomStatusDisposable = d)
                .subscribe(new BaseObserver<BaseEntity<NewsBottomStatus>>() {
                    @Override
                    public void handleNext(BaseEntity<NewsBottomStatus> newsBottomStatusBaseEntity) {
                        handleStatus(newsBottomStatusBaseEntity);
                    }

                    // Errors are ignored, so the like row keeps whatever it showed before.
                    @Override
                    public void handleError(Throwable e) {

                    }

                    public void handleStatus(BaseEntity<NewsBottomStatus> status) {

                        // Only a successful reply updates the row. A liked item gets the selected
                        // state, the count from formatLikes and the like_su icon on top. An
                        // unliked item gets the unselected state, the count from
                        // formatLikesWithLabel and the like_u icon.
                        if (status.isSuccess()) {
                            Drawable drawableLikeTrue = itemView.getContext().getResources().getDrawable(R.drawable.commonpage_like_u);
                            Drawable drawableLikeFalse = itemView.getContext().getResources().getDrawable(R.drawable.commonpage_like_su);
                            if (status.getData().isLikes()) {//like
                                videoView.likeText.setSelected(true);
                                videoView.likeText.setText(LikesUtil.formatLikes(status.getData().getLikesCount()));

                                videoView.likeText.setCompoundDrawablesWithIntrinsicBounds(null, drawableLikeFalse, null, null);
                            } else {//not like
                                videoView.likeText.setSelected(false);
                                videoView.likeText.setText(LikesUtil.formatLikesWithLabel(status.getData().getLikesCount()));
                                videoView.likeText.setCompoundDrawablesWithIntrinsicBounds(null, drawableLikeTrue, null, null);
                            }

                            // The fetched state is written back into the item, is_like as 1 or 0
                            // plus the like count, so the list entity matches what is shown.
                            item.setIs_like(status.getData().isLikes() ? 1 : 0);
                            item.setLikes(status.getData().getLikesCount());
                        }
                    }

                });
    }

    /**
     * Runs the like effect on likeEffectText through LikesUtil with the arguments 6 and 1.0f.
     */
    public void playLikeAnimation() {
        LikesUtil.playLikeAnimation(videoView.likeEffectText, 6, 1.0f);
    }
}
