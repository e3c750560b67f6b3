/*
 * Screen for one news item. setupActivityComponent injects the presenter, shareUtils and the
 * routed fields; initData then asks the presenter for the detail by numeric id and mounts the
 * comment-entry fragment. The presenter answers through showNewsDetail, which fills the web view
 * and audio button, and through showBottomStatus, which feeds the fragment's bottom bar; the
 * latter reads newsDetail, so it expects showNewsDetail to have run first. The native side and the
 * page talk through the JavaScript functions setSessionId and refreshComment, both carrying the
 * session id. Audio uses the shared player from GlobalMp3PlayerManger, and onResume and onPause
 * bracket a dwell-time report.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.newsdetail.di.DaggerNewsDetailComponent;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.di.component.AppComponent;
import com.tencent.smtt.sdk.ValueCallback;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_news_detail_activity")
public class NewsDetailActivity extends BaseDeepLinkActivity<NewsDetailPresenter> implements NewsDetailContract.View, CommentContract.View {

    /**
     * Shows the article page. Native code also calls into it through evaluateJavascript and
     * javascript: URLs. onDestroy destroys it and sets the field to null.
     */
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;

    /**
     * Built in initData through an ARouter route with the same id and channel extras.
     * showBottomStatus gives it bottom-bar data, and updateUserStatus gives it a reply target.
     */
    CommitCommentFragment commentFragment;

    /**
     * Created only when the detail has a non-empty wap URL.
     */
    NewMyX5Util.Builder x5Builder;

    /**
     * Toolbar audio button. Its background switches between the static ico_audio_switch icon and
     * the animated public_anim_audio drawable, and showNewsDetail shows it only when the detail
     * has audio.
     */
    @BindView(R2.id.public_toolbar_action)
    AppCompatImageView mAudioSwitch;

    @BindView(R2.id.current_time)
    AppCompatTextView mCurrentTime;

    @BindView(R2.id.total_time)
    AppCompatTextView mTotalTime;


    /**
     * Tapping it toggles the audio panel through showAudioPlayer and hideAudioPlayer; its image
     * follows audioPlaying.
     */
    @BindView(R2.id.audio_status)
    AppCompatImageView audioStatus;
    @BindView(R2.id.audio_container)
    RelativeLayout audioContainer;
    /**
     * Tapping it slides audioContainer out or back in; its image follows audioExpanded.
     */
    @BindView(R2.id.audio_fold)
    AppCompatImageView audioFold;

    /**
     * 音频数据列表
     */
    private List<NewsDetail.ContentAudioBean> audioList;

    /**
     * 是否在播放
     */
    private boolean audioPlaying = false;

    /**
     * 音频按钮播放动画
     */
    private AnimationDrawable audioAnimation;

    /**
     * 播放音频播放器
     */
    private IPlayerVideo playerVideo;

    /**
     * 单条数据详情
     */
    private NewsDetail newsDetail;

    /**
     * 是否展开
     */
    private boolean audioExpanded = true;

    /**
     * 收缩距离
     */
    private int foldOffset = 0;

    /**
     * Wall-clock milliseconds stamped in onResume. onPause subtracts it to get the stay: a resume
     * at 1,000,000 and a pause at 1,045,000 report 45000.
     */
    private long resumeTime;

    /**
     * Set by the Dagger component in setupActivityComponent; every share branch of onViewClicked
     * goes through it.
     */
    @Inject
    ShareUtils shareUtils;

    /**
     * 跳转路由参数
     */
    @Autowired(name = "id")
    String newsId;

    /**
     * Passed on to the comment fragment's route and put into both report events.
     */
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    /**
     * Read only in onPause, where the literal "广告" selects a different action type and event
     * index.
     */
    @Autowired(name = "gs_page_type")
    String gs_page_type;

    /**
     * attachPlayerView adds this listener to the shared player, and onDestroy removes it. onStart
     * and onPrepared switch the toolbar button to its animation; pause, stop, completion and error
     * put back the static icon. Seek, buffer and progress events are ignored.
     */
    private IPlayerListener playerListener = new IPlayerListener() {
        @Override
        public void onStart(IPlayerVideo iPlayerVideo) {
            startAudioAnimation();
        }

        @Override
        public void onPause(IPlayerVideo iPlayerVideo) {
            // Setting a plain background replaces the animated drawable, so the icon stops
            // animating; audioAnimation still refers to the old drawable.
            mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
        }

        @Override
        public void onStop(IPlayerVideo iPlayerVideo) {
            mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
        }

        @Override
        public void onCompleted(IPlayerVideo iPlayerVideo) {
            mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
        }

        @Override
        public void onSeekTo(IPlayerVideo iPlayerVideo, long l, long l1) {

        }

        @Override
        public void onBufferStart() {

        }

        @Override
        public void onBufferEnd() {

        }

        @Override
        public void onPrepared(IPlayerVideo iPlayerVideo) {
            startAudioAnimation();
        }

        @Override
        public void onProgress(IPlayerVideo iPlayerVideo, long l, long l1) {

        }

        @Override
        public void onError(IPlayerVideo iPlayerVideo, long l, long l1) {
            mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
        }
    };


    /**
     * Binds this one activity as both the news-detail view and the comment view, then injects the
     * presenter and shareUtils. The ARouter inject that follows fills newsId and the channel
     * fields, which initData reads.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewsDetailComponent
                .builder().bindAppComponent(appComponent)
                .bindNewsDetailView(this)
                .bindCommentView((CommentContract.View) this)
                .build()
                .inject(this);
        //注入路由参数
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.commonpage_activity_commonpage_news_detail;
    }

    /**
     * Returns "" when the stored session id is null or empty, so a JavaScript argument built from
     * it never carries a null. It reads UserConfigUtil twice.
     */
    public String getUserSessionId() {
        return TextUtils.isEmpty(UserConfigUtil.getSessionId()) ? "" : UserConfigUtil.getSessionId();
    }

    /**
     * Shows the loading image, sets retryLoad as the retry action, starts the detail request, and
     * puts the comment fragment in place while the request is pending.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        publicToolbarMenu.setVisibility(View.VISIBLE);
        loadingLayout.setLoadingImage(R.drawable.loading_news_detail);
        loadingLayout.showLoadingView();
        loadingLayout.setOnRetryClickListener(this::retryLoad);
        // newsId must be a decimal integer string: "123" is sent as 123, while null or "abc" makes
        // Integer.parseInt throw NumberFormatException.
        mPresenter.fetchNewsDetail(Integer.parseInt(newsId));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The cast expects the route to produce a CommitCommentFragment. The fragment gets the
        // same id and channel extras that this activity received.
        commentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").withString("id", newsId).withString("gs_channel_id", gsChannelId).withString("gs_channel_name", gsChannelName).navigation();
        commentFragment.setCallBack(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onCommentSuccess() {
                // After a comment is posted, the page reloads its comment list. UserConfigUtil's
                // session id is passed directly, without the "" substitution that getUserSessionId
                // applies.
                webView.evaluateJavascript("javascript:refreshComment('" + UserConfigUtil.getSessionId() + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }

            @Override
            public void onCommentFailed() {

            }

            @Override
            public void refreshCommentList() {
                webView.evaluateJavascript("javascript:refreshComment('" + UserConfigUtil.getSessionId() + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }
        });
        // Replaces any fragment already in commit_comment_fragment_lay, then commits the
        // transaction.
        transaction.replace(R.id.commit_comment_fragment_lay, commentFragment);
        transaction.commit();
    }

    /**
     * Sends the same request as initData when the error view's retry is tapped, with the same
     * parse rule for newsId.
     */
    private void retryLoad(View view) {
        mPresenter.fetchNewsDetail(Integer.parseInt(newsId));
    }

    /**
     * The first tap, while playerVideo is still null, starts this article's audio. Later taps show
     * the floating player window again if it is hidden and switch the shared player between
     * playing and paused.
     */
    private void togglePlayback() {
        if (null == playerVideo) {
            startAudioPlayback();
            return;
        }
        if (!GlobalMp3PlayerManger.getInstance().isViewShowInWindow()) {
            GlobalMp3PlayerManger.getInstance().showInWindow();
        }
        if (playerVideo.isPlaying()) {
            playerVideo.pause();
        } else {
            playerVideo.start();
        }
    }

    /**
     * Plays the first entry of audioList, using the article's cover, title and id as play info. It
     * needs audioList and newsDetail, which showNewsDetail sets; the button that leads here is
     * visible only when the detail has audio. The shared player is released before the new data is
     * set on the manager, and playback starts after the window is shown.
     */
    private void startAudioPlayback() {
        attachPlayerView();
        BasePlayInfo mp3PlayInfo = new BasePlayInfo();
        mp3PlayInfo.setUrl(audioList.get(0).getPath());
        mp3PlayInfo.setPic(newsDetail.getCover());
        mp3PlayInfo.setTitle(newsDetail.getTitle());
        mp3PlayInfo.setId(newsDetail.getId() + "");
        playerVideo.release();
        GlobalMp3PlayerManger.getInstance().setPlayData(mp3PlayInfo);
        GlobalMp3PlayerManger.getInstance().showInWindow();
        playerVideo.start();
    }

    /**
     * Takes the player from the singleton manager and adds playerListener to it. If that player is
     * already playing, the animation starts right away, so the icon matches playback that began
     * before the listener was added.
     */
    private void attachPlayerView() {
        playerVideo = GlobalMp3PlayerManger.getInstance().getiPlayerView();
        playerVideo.addListener(playerListener);
        if (playerVideo.isPlaying()) {
            startAudioAnimation();
        }
    }

    /**
     * Deep-link parameters replace only newsId; the channel fields keep their routed values.
     */
    @Override
    protected void handleParams(Map<String, String> params) {
        newsId = params.get("id");
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showFourthView();
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Gives the comment view contract this activity's support fragment manager.
     */
    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }


    /**
     * One handler for all bound clicks, chosen by view id. The four share buttons pass the
     * ShareSDK platform name. The toolbar menu instead calls the longer doShare overload, which
     * adds the creation date, the source and a multilive flag.
     */
    @OnClick({R2.id.share_wechat, R2.id.share_wechat_moments, R2.id.share_qq, R2.id.share_sinaweibo, R2.id.public_toolbar_menu, R2.id.public_toolbar_action, R2.id.audio_status, R2.id.audio_fold})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.share_wechat) {
            shareUtils.doShare(PointBehavior.Share, newsDetail.getId() + "", newsDetail.getShareUrl(), newsDetail.getIntro(), null, newsDetail.getCover(), newsDetail.getTitle(), Wechat.NAME, gsChannelId, gsChannelName);
        } else if (id == R.id.share_wechat_moments) {
            shareUtils.doShare(PointBehavior.Share, newsDetail.getId() + "", newsDetail.getShareUrl(), newsDetail.getIntro(), null, newsDetail.getCover(), newsDetail.getTitle(), WechatMoments.NAME, gsChannelId, gsChannelName);
        } else if (id == R.id.share_qq) {
            shareUtils.doShare(PointBehavior.Share, newsDetail.getId() + "", newsDetail.getShareUrl(), newsDetail.getIntro(), null, newsDetail.getCover(), newsDetail.getTitle(), QQ.NAME, gsChannelId, gsChannelName);
        } else if (id == R.id.share_sinaweibo) {
            shareUtils.doShare(PointBehavior.Share, newsDetail.getId() + "", newsDetail.getShareUrl(), newsDetail.getIntro(), null, newsDetail.getCover(), newsDetail.getTitle(), SinaWeibo.NAME, gsChannelId, gsChannelName);
        } else if (id == R.id.public_toolbar_menu) {
            if (null == newsDetail) {
                return;
            }
            // The boolean argument is true only when the type equals "multilive".
            shareUtils.doShare(PointBehavior.Share, newsDetail.getId() + "", newsDetail.getShareUrl(), newsDetail.getIntro(), null, newsDetail.getCover(), newsDetail.getTitle(), newsDetail.getCreatedAt() + "", newsDetail.getSource(), TextUtils.equals(newsDetail.getType(), "multilive"), gsChannelId, gsChannelName);

        } else if (id == R.id.public_toolbar_action) {
            togglePlayback();
        } else if (id == R.id.audio_status) {
            // Uses audioPlaying, the panel state kept by showAudioPlayer and hideAudioPlayer, not
            // the player's own isPlaying.
            if (audioPlaying) {
                hideAudioPlayer();
            } else {
                showAudioPlayer();
            }
        } else if (id == R.id.audio_fold) {
            // Slides the panel left by foldOffset over 200 ms. With audioFold's left at 320 px,
            // the container moves to -320. If showAudioPlayer never measured an offset, foldOffset
            // stays 0 and the panel does not move.
            if (audioExpanded) {
                audioContainer.animate().translationX(-foldOffset).setDuration(200);
                audioFold.setImageResource(R.drawable.commonpage_audio_push_out);
                audioExpanded = false;
            } else {
                audioContainer.animate().translationX(0).setDuration(200);
                audioFold.setImageResource(R.drawable.commonpage_audio_pull_in);
                audioExpanded = true;
            }
        }
    }

    /**
     * The cast needs the public_anim_audio background to be an AnimationDrawable. The reference is
     * kept so hideAudioPlayer can stop it.
     */
    private void startAudioAnimation() {
        mAudioSwitch.setBackgroundResource(R.drawable.public_anim_audio);
        audioAnimation = (AnimationDrawable) mAudioSwitch.getBackground();
        audioAnimation.start();
    }

    /**
     * Calls hideAudioPlayer first, which stops any running animation before a new one starts.
     * foldOffset is measured from audioFold.getLeft() only while it is still 0, so a reading taken
     * before layout, which gives 0, is tried again on the next show.
     */
    private void showAudioPlayer() {
        hideAudioPlayer();

        startAudioAnimation();

        audioContainer.setVisibility(View.VISIBLE);
        if (0 == foldOffset) {
            foldOffset = audioFold.getLeft();
        }
        audioStatus.setImageResource(R.drawable.commonpage_audio_stop);
        audioPlaying = true;
    }

    /**
     * audioAnimation is null until startAudioAnimation has run once, hence the check.
     */
    private void hideAudioPlayer() {
        if (null != audioAnimation) {
            audioAnimation.stop();
        }
        mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
        audioStatus.setImageResource(R.drawable.commonpage_audio_start);
        audioPlaying = false;
    }


    /**
     * When CommonVideoView.backPress returns true, the press is used up and the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {
        if(CommonVideoView.backPress()){
            return;
        }
        super.onBackPressed();
    }

    /**
     * Runs on the event bus for this tag. With no session it starts login. Otherwise it sends the
     * session id to the page and reads the reply user id from the second '&'-separated field:
     * "x&42" gives 42. A message without '&' throws ArrayIndexOutOfBoundsException, and a
     * non-numeric second field throws NumberFormatException.
     */
    @Subscriber(tag = "event_comment_dialog")
    public void updateUserStatus(String message) {
        if (TextUtils.isEmpty(getUserSessionId())) {
            LoginUtil.login();
        } else {
            String[] result = message.split("&");
            webView.evaluateJavascript("javascript:setSessionId('" + getUserSessionId() + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
            commentFragment.setReplyUserId(Integer.parseInt(result[1]));
            commentFragment.openCommentDialog();
        }
    }

    /**
     * Ignores the payload and sends the current session id, which may be "", to the page.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateLoginStatus(Object message) {
        webView.evaluateJavascript("javascript:setSessionId('" + getUserSessionId() + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }


    /**
     * Ends the dwell event that onResume began. Title and URL are "" until the detail has loaded.
     * The action type and event index depend on gs_page_type: the literal "广告" gives the
     * boot-advertisement type and index 103, and anything else gives VIEW and 1.
     */
    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        // The elapsed milliseconds are cast to int, which holds exact values up to
        // Integer.MAX_VALUE, about 24.8 days.
        GsManagerReportUtil.onEndEvent(
                new GsReportData()
                        .setEventCode("APS0010")
                        .setEventName("页面停留时长")
                        .setPageType("新闻详情页")
                        .setEventChannelClassId(gsChannelId)
                        .setEventChannelClassName(gsChannelName)
                        .setSelfObjectId(newsId)
                        .setEventObjectType("C01")
                        .setEventObjectName(newsDetail != null ? newsDetail.getTitle():"")
                        .setEventLinkUrl(newsDetail != null ? newsDetail.getShareUrl():"")
                        .setEventPagePercent(webView != null ? webView.getGsPagePercent() : 0.0)
                        .setActionType(TextUtils.equals("广告",gs_page_type) ? NewBlueReportActionType.BOOT_ADVERTISEMENT : NewBlueReportActionType.VIEW)
                        .setEventTag(gsChannelName)
                        .setEventRemark("1")
                        .setEventIndex(TextUtils.equals("广告",gs_page_type) ? 103 : 1)
                        .setEventCount((int) (System.currentTimeMillis() - resumeTime))
        );
    }

    /**
     * Stamps resumeTime before opening the event. The begin event carries only identifying fields;
     * the matching end event in onPause adds title, URL, page percent and count.
     */
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        resumeTime = System.currentTimeMillis();
        GsManagerReportUtil.onBeginEvent(
                new GsReportData()
                        .setEventCode("APS0010")
                        .setEventName("页面停留时长")
                        .setPageType("新闻详情页")
                        .setEventChannelClassId(gsChannelId)
                        .setEventChannelClassName(gsChannelName)
                        .setSelfObjectId(newsId)
                        .setEventObjectType("C01")
                        .setEventTag(gsChannelName)
        );
    }

    /**
     * Destroys the web view before super.onDestroy. The handler's pending callbacks, including the
     * delayed read tracking, are removed only when there is no player or its floating window is
     * not showing. The listener is then removed, because the player belongs to the singleton
     * manager.
     */
    @Override
    protected void onDestroy() {
        webView.destroy();
        webView = null;
        super.onDestroy();
        if(null == playerVideo || !GlobalMp3PlayerManger.getInstance().isViewShowInWindow()) {
            handler.removeCallbacksAndMessages(null);
        }
        if(null != playerVideo) {
            playerVideo.removeListener(playerListener);
            playerVideo = null;
        }
    }

    /**
     * Filled by ARouter's inject from the /mine/PointServiceSetting route. It can be null, so the
     * delayed task checks it before use.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Created when the activity is constructed. It carries the 5000 ms read-tracking task posted
     * by showNewsDetail.
     */
    private Handler handler = new Handler();
    /**
     * Stores the detail, schedules read tracking, loads the wap page, leaves the loading state,
     * sets up the audio button, and sends the session id to the page.
     */
    @Override
    public void showNewsDetail(NewsDetail detail) {
        newsDetail = detail;
        // The task keeps the detail parameter. If onDestroy removes the handler's callbacks before
        // 5000 ms pass, no ReadNews behaviour is tracked.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != pointService) {
                    pointService.trackBehavior(PointBehavior.ReadNews, detail.getId() + "", 0L);
                }
            }
        }, 5000);
        if (!TextUtils.isEmpty(detail.getWapUrl())) {
            x5Builder = NewMyX5Util.createBuilder(webView, this);
            x5Builder.loadUrl(detail.getWapUrl())
                    .setupWebView();
            webView.getSettings().setJavaScriptEnabled(true);
        }
        hideLoading();
        // If the floating player is already playing this article's first audio URL, the activity
        // attaches now so that the icon and togglePlayback act on that playback. In that case
        // togglePlayback skips startAudioPlayback, because playerVideo is no longer null.
        if (detail.getContentAudio() != null && detail.getContentAudio().size() > 0 ) {
            String audioUrl = detail.getContentAudio().get(0).getPath();
            if(GlobalMp3PlayerManger.getInstance().queryInWindowByPlayUrl(audioUrl)) {
                attachPlayerView();
            }
            mAudioSwitch.setVisibility(View.VISIBLE);
            audioList = detail.getContentAudio();
        } else {
            mAudioSwitch.setVisibility(View.GONE);
        }
        String sessionUid = getUserSessionId();
        // A javascript: URL runs the script in the page. The session id may be "" here.
        webView.loadUrl("javascript:setSessionId('" + sessionUid + "')");
    }

    /**
     * Combines the loaded detail with the like and favourite state into BottomData for the comment
     * fragment. Comments are allowed unless allowComment is 2, so 1 gives true and 2 gives false.
     */
    @Override
    public void showBottomStatus(NewsBottomStatus newsBottomStatus) {
        BottomData bottomData = new BottomData();
        bottomData.setId(newsDetail.getId() + "")
                .setCommentUuid(newsDetail.getCommentUuid())
                .setTitle(newsDetail.getTitle())
                .setCanComment(newsDetail == null || newsDetail.getAllowComment() != 2)
                .setCollect(newsBottomStatus.isFavorites())
                .setLike(newsBottomStatus.isLikes())
                .setLikesCounts(newsBottomStatus.getLikesCount())
                .setFavoriteCounts(newsBottomStatus.getFavoriteCount())
                .setDate(newsDetail.getCreatedAt() + "")
                .setDataType(newsDetail.getType())
                .setShareUrl(newsDetail.getShareUrl())
                .setShareTitle(newsDetail.getTitle())
                .setShareContent(newsDetail.getIntro())
                .setImgUrl(newsDetail.getCover())
                .setSource(newsDetail.getSource())
                .setShowLive(TextUtils.equals(newsDetail.getType(), "multilive"))
                .setCommentUrl(newsDetail.getCommentUrl());
        commentFragment.bindBottomData(bottomData);
    }

    @Override
    public void showComments(CommentEntity commentEntity) {
    }

    /**
     * Gives the contracts this activity as their host.
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }
}
