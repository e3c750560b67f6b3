/*
 * Shows one live room: a header with video or a cover image, tabs for intro, image live, comments
 * and an optional shop page, a stream picker, a bottom comment bar and a sliding web sheet for
 * lottery, vote and market pages. setupActivityComponent injects dependencies and routed fields,
 * then initData prepares the views and asks the presenter for the room detail. The presenter
 * answers through showFusionLiveRoomDetail, which builds the tabs, plays the first stream and
 * loads the bottom bar status. onResume and onPause bracket watch-time points and page-stay
 * reports; both need liveRoomDetail or pointService to be set before they record anything.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.FusionImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;
import com.widget.video.player.view.EasyControlPlayerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_live_room_detail_activity")
public class LiveRoomActivity extends BaseDeepLinkActivity<LiveRoomPresenter> implements LiveRoomContract.View {
    /**
     * Must be a decimal integer string, because showFusionLiveRoomDetail and loadBottomStatus pass
     * it through Integer.parseInt.
     */
    @Autowired(name = "id")
    String liveId;
    /**
     * The value "3" turns the header into a static banner in initData, showFusionLiveRoomDetail
     * and playStream, so no video plays.
     */
    @Autowired(name = "type")
    String type;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    /**
     * Tab fragments are appended in showFusionLiveRoomDetail in the same order as tabTitles, so
     * index i of both lists describes the same tab.
     */
    @Inject
    List<Fragment> fragmentList;
    /**
     * Created in initData before the detail request, because showFusionLiveRoomDetail appends a
     * title for each fragment it adds.
     */
    List<String> tabTitles;
    @BindView(R2.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;

    CommonPageService commonPageService;
    CommentFragment commentFragment;
    LiveRoomAdapter liveRoomAdapter;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;
    @BindView(R2.id.video_player)
    EasyControlPlayerView videoPlayer;
    @BindView(R2.id.iv_cover)
    ImageView videoCover;
    @BindView(R2.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Receives the detail's streams; switchStream looks up the stream to play here by the clicked
     * picker position.
     */
    @Inject
    List<FusionLiveRoomDetailEntity.StreamsDTO> streamsList;
    @Inject
    FusionStreamsPickerAdapter streamsPickerAdapter;
    @BindView(R2.id.view_stub)
    ViewStub viewStub;
    @BindView(R2.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R2.id.scroll_layout)
    ScrollLayout mScrollLayout;
    @BindView(R2.id.view_status)
    View view_status;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    LiveRoomIntroFragment introFragment;
    FusionImageLiveFragment imageLiveFragment;
    CommitCommentFragment commitCommentFragment;
    /**
     * Only created when the detail has more than one stream, so it stays null otherwise.
     */
    SteamsPickerView streamsPickerView;
    @BindView(R2.id.ll_live_room)
    FrameLayout ll_live_room;//整个直播
    @BindView(R2.id.titleId)
    TextView titleTextView;
    /**
     * Null until the presenter delivers the detail; reportPageStay and handleBottomStatus return
     * early while it is null.
     */
    FusionLiveRoomDetailEntity liveRoomDetail;
    @BindView(R2.id.shop_float_imgId)
    ImageView floatImageView;
    @BindView(R2.id.iv_lotteryt)
    ImageView iv_lotteryt;
    @BindView(R2.id.iv_vote)
    ImageView iv_vote;
    @BindView(R2.id.iv_shop_down)
    ImageView iv_shop_down;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    /**
     * Set from the detail only when non-empty; onClick shows a toast when the matching URL is
     * still empty.
     */
    private String marketUrl;
    private String lotteryUrl;
    private String voteUrl;
    @BindView(R2.id.ll_scrollLayout)
    RelativeLayout ll_scrollLayout;
    /**
     * When null, updateWatchTime disposes the watch timer and records no points.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Start of the current watch segment in milliseconds; 0 means no segment is open, so a later
     * closing call records nothing.
     */
    private long watchStartTime;
    private Disposable timerDisposable;
    /**
     * Reset on each resume; the page-stay end event reports the milliseconds elapsed since this
     * value.
     */
    private long pageEnterTime;

    /**
     * Dagger injection runs first and ARouter injection last, so liveId, type and the channel
     * fields are set before initData reads them.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
        DaggerLiveRoomComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .injectLiveRoomActivity(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_live_room;
    }

    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object event) {
        loadBottomStatus();
    }

    @Override
    public android.support.v4.app.FragmentManager getPageFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Builds the page from the loaded detail; it relies on tabTitles and commitCommentFragment
     * from initData, and on a single call, because the view stub can be inflated only once.
     */
    @Override
    public void showFusionLiveRoomDetail(FusionLiveRoomDetailEntity entity) {
        liveRoomDetail = entity;
        // The begin event from onResume was skipped while the detail was missing, so the page stay
        // is opened here instead.
        reportPageStay(true);

        titleTextView.setText(entity.getTitle());

        // Tab order is intro, image live, comments and the optional shop, and each title is
        // appended right after its fragment.
        introFragment = (LiveRoomIntroFragment) ARouter.getInstance().build("/common_page/live_room_intro_fragment")
                .withString("id", entity.getNewsId() + "")
                .withString("title", entity.getTitle())
                .withString("author", entity.getAuthorName())
                .withString("intro", entity.getIntro())
                .navigation();
        fragmentList.add(introFragment);
        tabTitles.add("简介");
        imageLiveFragment = (FusionImageLiveFragment) ARouter.getInstance().build("/common_page/common_page_image_live_fragment")
                .withInt("id", entity.getBroadcastId())
                .withInt("key_str1", Integer.parseInt(liveId))
                .withInt("content", entity.getViewBaseNum())
                .withInt("key_str2", entity.getDisplaystat())
                .navigation();
        imageLiveFragment.setHeaderType(entity.getPraiseBaseNum());
        fragmentList.add(imageLiveFragment);
        tabTitles.add("直播间");
        commentFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", Integer.parseInt(liveId))
                .withString("key_str1", entity.getCommentUuid())
                .navigation();
        fragmentList.add(commentFragment);
        tabTitles.add("评论");

        // Any exception while reading the vote or lottery URLs hides both buttons.
        try {
            if (!TextUtils.isEmpty(entity.getVoteUrl())) {
                voteUrl = entity.getVoteUrl();
                iv_vote.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(entity.getLotteryUrl())) {
                lotteryUrl = entity.getLotteryUrl();
                iv_lotteryt.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            iv_vote.setVisibility(View.GONE);
            iv_lotteryt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getMarketUrl())) {
            marketUrl = entity.getMarketUrl();
        }

        // The shop tab is added only when hasMarket is 1 and hasFloat is 0; isYuntingUrl 1 selects
        // StepLinkWebFragment, any other value AskPolityFragment, and both load the market URL.
        if (entity.getHasMarket() == 1 && entity.getHasFloat() == 0) {
            AskPolityFragment askPolityFragment;
            if (entity.getIsYuntingUrl() == 1) {
                StepLinkWebFragment stepLinkWebFragment = (StepLinkWebFragment) ARouter.getInstance().build("/common_page/common_page_step_link_web_fragment")
                        .withString("url", entity.getMarketUrl())
                        .navigation();
                fragmentList.add(stepLinkWebFragment);
            } else {
                askPolityFragment = (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                        .withString("url", entity.getMarketUrl())
                        .navigation();
                fragmentList.add(askPolityFragment);
            }
            tabTitles.add("商城");
        }

        liveRoomAdapter = new LiveRoomAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        vpContent.setAdapter(liveRoomAdapter);
        // Keeps every tab alive while off screen; with the shop tab present that is 4 fragments,
        // so the limit is 4.
        vpContent.setOffscreenPageLimit(fragmentList.size());
        //通知适配器更新数据
        liveRoomAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(vpContent);
        // Opens on the image live tab, which is index 1 because the intro fragment is added first.
        vpContent.setCurrentItem(fragmentList.indexOf(imageLiveFragment));
        // The header scroll follows the current tab's fragment, so each tab fragment must
        // implement ScrollableContainer or this cast throws.
        scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(vpContent.getCurrentItem()));
        // commitCommentFragment was created in initData before the detail was requested, so it is
        // set by the time this runs.
        commitCommentFragment.setCallBack(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void refreshCommentList() {
                commentFragment.stopRefresh();
            }

            @Override
            public void onCommentSuccess() {

            }

            @Override
            public void onCommentFailed() {

            }
        });
        // Loaded again now that liveRoomDetail is set, because earlier calls returned in
        // handleBottomStatus without binding anything.
        loadBottomStatus();

        // Type "3" passes a null stream; playStream returns in its type check before it reads the
        // stream.
        if (TextUtils.equals(type, "3")) {
            playStream(entity, null);
            return;
        }

        // 没有直播源时只显示封面
        if (entity.getStreams() == null || entity.getStreams().isEmpty()) {
            // With no streams the picker and player stay unused and only the detail cover is
            // shown.
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(this, entity.getCover(), videoCover);
            return;
        }

        // 播放第一个直播源
        playStream(entity, entity.getStreams().get(0));

        // 填充直播源列表
        streamsList.addAll(entity.getStreams());
        // The picker's item style follows the room's live status, the same value playStream
        // branches on.
        List<FusionLiveRoomDetailEntity.StreamsDTO> streams = entity.getStreams();
        this.streamsPickerAdapter.setItemStyle(entity.getLiveStatus());

        // A single stream gets no picker; with two or more the stub is inflated and each click
        // goes to switchStream with the item position.
        if (streams.size() > 1) {
            View streamsPickerInflatedView = viewStub.inflate();

            streamsPickerView = new SteamsPickerView(streamsPickerInflatedView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            streamsPickerView.rvSteamsSelect.addItemDecoration(new SpaceItemDecoration(10));
            streamsPickerView.rvSteamsSelect.setAdapter(this.streamsPickerAdapter);
            this.streamsPickerAdapter.setOnItemClickListener(position -> switchStream(entity, position));
            streamsPickerView.rvSteamsSelect.setLayoutManager(layoutManager);
        }
    }

    /**
     * Marks the clicked position as selected and plays streamsList at that position with the
     * room's status, so positions must match the order of streamsList.
     */
    private void switchStream(FusionLiveRoomDetailEntity entity, int position) {
        // 切换直播源
        streamsPickerAdapter.setSelectedPosition(position);
        playStream(entity, streamsList.get(position));
    }

    /**
     * 沉浸式状态栏
     */
    private void setupStatusBar() {
        // Sizes the status bar spacer to the system status_bar_height dimension, or 0 when the
        // identifier is missing, and makes the sheet area that height plus 40 dp.
        Resources appRes = getApplicationContext().getResources();
        int statusBarHeight = 0;
        int statusHeightId = appRes.getIdentifier("status_bar_height", "dimen", "android");
        if (statusHeightId > 0) {
            statusBarHeight = appRes.getDimensionPixelSize(statusHeightId);
        }
        RelativeLayout.LayoutParams llps = (RelativeLayout.LayoutParams) view_status.getLayoutParams();
        LinearLayout.LayoutParams sllps = (LinearLayout.LayoutParams) ll_scrollLayout.getLayoutParams();
        llps.height = statusBarHeight;
        sllps.height = statusBarHeight + (int) ViewUtil.dp2px(this, 40f);
        ll_scrollLayout.setLayoutParams(sllps);
        view_status.setLayoutParams(llps);
        // Both the bar and the sheet background start fully transparent; the scroll listener then
        // drives their alpha.
        rl_bar.setBackgroundColor(Color.argb(0, 63, 81, 181));
        mScrollLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollAlphaChanged(int alpha, int topAlpha) {
                // The bar is shown only while alpha is above 0; the top bar is tinted white by
                // topAlpha and the sheet black by alpha, so alpha 0 leaves both transparent.
                if (alpha > 0) {
                    rl_bar.setVisibility(View.VISIBLE);
                } else {
                    rl_bar.setVisibility(View.INVISIBLE);
                }
                rl_bar.setBackgroundColor(Color.argb(topAlpha, 255, 255, 255));
                mScrollLayout.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
            }

            @Override
            public void onScrollStatusChanged(int state) {
                // The collapse arrow disappears while the sheet is exiting or gone and reappears
                // once it is fully opened.
                if (state == ScrollLayout.STATUS_EXITING || state == ScrollLayout.STATUS_EXIT) {
                    iv_shop_down.setVisibility(View.GONE);
                } else if (state == ScrollLayout.STATUS_OPENED) {
                    iv_shop_down.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * Prepares the views and requests the detail; commitCommentFragment and tabTitles are created
     * here because showFusionLiveRoomDetail and handleBottomStatus use them later.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // For type "3", an empty RecyclerView stands in as the scroll container, the header
        // shrinks to 60 dp and the cover shows the loading drawable until playStream loads the
        // banner.
        if (TextUtils.equals(type, "3")) {
            scrollableLayout.setCurrentScrollableContainer(new HeaderScrollHelper.ScrollableContainer() {
                @Override
                public View getScrollableView() {
                    return new RecyclerView(LiveRoomActivity.this);
                }
            });

            ViewGroup.LayoutParams layoutParams = ll_live_room.getLayoutParams();
            layoutParams.height = (int) ViewUtil.dp2px(this, 60F);
            videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ll_live_room.setLayoutParams(layoutParams);
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(this, R.drawable.loading, videoCover);
        }

        // Must exist before the presenter answers, because the detail callback appends a tab title
        // for each fragment.
        tabTitles = new LinkedList<>();
        setupStatusBar();
        setupWebView();
        loadingLayout.showLoadingView();
        mPresenter.getLiveRoomDetail(liveId, 1020);
        // Re-links the header scroll to each newly selected tab; pages can only change once
        // showFusionLiveRoomDetail has set liveRoomAdapter.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(position));
            }
        });
        // Places the comment bar fragment, which carries the channel id and name, into its
        // container; later callbacks set its callback and bottom data.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment")
                .withBoolean("un_comment_visible", true)
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName)
                .navigation();
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
    }

    /**
     * Replaces any running timer with one that first fires after 5 minutes and then every 5
     * minutes on the main thread; each tick records one 5-minute block through
     * updateWatchTime(true).
     */
    private void scheduleWatchTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.interval(5L, 5L, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong + 1;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        updateWatchTime(true);
                    }
                });
    }

    /**
     * With postAndContinue true, a fixed 300 seconds is recorded and a new segment starts while
     * the timer keeps running. With false, the real elapsed seconds are recorded, the segment is
     * closed and the timer is disposed.
     */
    private void updateWatchTime(boolean postAndContinue) {
        if (pointService == null) {
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            return;
        }

        // When watchStartTime is 0 nothing is recorded, and the code falls through to dispose the
        // timer.
        if (watchStartTime != 0) {
            long seconds;
            if (postAndContinue) {
                seconds = 5 * 60;
                pointService.trackBehavior(PointBehavior.LiveRoom, liveId, seconds);
                watchStartTime = System.currentTimeMillis();
                return;
            } else {
                // Integer division truncates: a segment of 150900 ms records 150 seconds.
                seconds = (System.currentTimeMillis() - watchStartTime) / 1000;
                pointService.trackBehavior(PointBehavior.LiveRoom, liveId, seconds);
                watchStartTime = 0;
            }
        }


        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Fetches like and favorite state for this room with sourceId 20 and the numeric id, then
     * hands it to the comment bar on the main thread.
     */
    private void loadBottomStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceId", 20);
        params.put("newsId", Integer.parseInt(liveId));

        commonPageService.getNewsBottomStatus(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(LiveRoomActivity::doNothing)
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object t) {
                        handleBottomStatus((BaseEntity<NewsBottomStatus>) t);
                    }

                    public void handleBottomStatus(BaseEntity<NewsBottomStatus> t) {
                        // Nothing is bound for a failed response or before the detail arrives; the
                        // detail callback calls this method again once the detail is set.
                        if (!t.isSuccess()) {
                            return;
                        }
                        if (liveRoomDetail == null) {
                            return;
                        }
                        BottomData bottomData = new BottomData();
                        // Comments are disabled only when noComment is 2, and the status id uses
                        // resolveLiveStatus, so a replayable room reports 4.
                        bottomData.setId(liveId)
                                .setCollect(t.getData().isFavorites())
                                .setLike(t.getData().isLikes())
                                .setLikesCounts(t.getData().getLikesCount())
                                .setFavoriteCounts(t.getData().getFavoriteCount())
                                .setCommentUuid(liveRoomDetail.getCommentUuid())
                                .setTitle(liveRoomDetail.getTitle())
                                .setCanComment(liveRoomDetail.getNoComment() != 2)
                                .setDate(liveRoomDetail.getStartTime() + "")
                                .setDataType(type)
                                .setShareUrl(liveRoomDetail.getShareUrl())
                                .setShareTitle(liveRoomDetail.getTitle())
                                .setShareContent(liveRoomDetail.getIntro())
                                .setImgUrl(liveRoomDetail.getCover())
                                .setSource(liveRoomDetail.getSource())
                                .setStatusId(resolveLiveStatus(liveRoomDetail))
                                .setViewBaseNum(liveRoomDetail.getViewBaseNum())
                                .setShowLive(true)
                                .setShowBack(true)
                                .setCommentUrl("");
                        commitCommentFragment.bindBottomData(bottomData);
                    }

                    @Override
                    public void handleError(Throwable t) {

                    }
                });

    }

    /**
     * Status 3 becomes 4 only when the first stream's allowReplay is "1"; for example status 3
     * with allowReplay "0" stays 3, and any other status is returned unchanged.
     */
    private int resolveLiveStatus(FusionLiveRoomDetailEntity liveRoomDetail) {
        int status = liveRoomDetail.getLiveStatus();
        if (status == 3 && liveRoomDetail.getStreams() != null && liveRoomDetail.getStreams().size() > 0 && TextUtils.equals(liveRoomDetail.getStreams().get(0).getAllowReplay(), "1")) {
            return 4;//处于回播状态并且有回播源
        }

        return status;
    }

    /**
     * Enables JavaScript and exposes JsInterface as "AndroidJsInterface" to the lottery, vote and
     * market pages loaded into the sheet.
     */
    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        JsInterface jsInterface = new JsInterface(this, webView, "");
        webView.addJavascriptInterface(jsInterface, "AndroidJsInterface");
    }

    /**
     * The arrow and close buttons collapse the sheet. Lottery, vote and market first require a
     * login token and then a non-empty URL; only then do they load the page and open the sheet.
     */
    @OnClick({R2.id.iv_lotteryt, R2.id.iv_vote, R2.id.shop_float_imgId, R2.id.iv_close, R2.id.iv_shop_down
    })
    public void onClick(View view) {
        if (view.getId() == R.id.iv_shop_down) {
            mScrollLayout.scrollToStatus(ScrollLayout.STATUS_EXIT);
        }
        if (view.getId() == R.id.iv_close) {
            mScrollLayout.scrollToStatus(ScrollLayout.STATUS_EXIT);
        }
        if (view.getId() == R.id.iv_lotteryt) {
            if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                LoginUtil.login();
            } else if (TextUtils.isEmpty(lotteryUrl)) {
                ToastUtils.show("暂无地址");
            } else {
                // Appends stemFrom, token, sessionid and liveroom in that order, each to the URL
                // built by the previous step.
                String url = UrlUtil.appendParam(lotteryUrl, "stemFrom", "Android");
                String token = UrlUtil.appendParam(url, "token", UserConfigUtil.getToken());
                // The session id parameter carries the same user token value as the token
                // parameter.
                String sessionId = UrlUtil.appendParam(token, "sessionid", UserConfigUtil.getToken());

                String newUrl = UrlUtil.appendParam(sessionId, "liveroom", "true");
                webView.loadUrl(newUrl);
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.scrollToStatus(ScrollLayout.STATUS_OPENED);
            }
        }
        if (view.getId() == R.id.iv_vote) {
            if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                LoginUtil.login();
            } else if (TextUtils.isEmpty(voteUrl)) {
                ToastUtils.show("暂无地址");
            } else {
                // The vote URL gets auth parameters from UrlAuthUtil, then a literal
                // "&liveroom=true".
                webView.loadUrl(UrlAuthUtil.appendAuthParams(voteUrl) + "&liveroom=true");
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.scrollToStatus(ScrollLayout.STATUS_OPENED);
            }
        }
        if (view.getId() == R.id.shop_float_imgId) {
            if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                LoginUtil.login();
            } else if (TextUtils.isEmpty(marketUrl)) {
                ToastUtils.show("暂无地址");
            } else {
                String url = UrlUtil.appendParam(marketUrl, "stemFrom", "Android");
                String token = UrlUtil.appendParam(url, "token", UserConfigUtil.getToken());
                String sessionId = UrlUtil.appendParam(token, "sessionid", UserConfigUtil.getToken());
                String newUrl = UrlUtil.appendParam(sessionId, "liveroom", "true");
                webView.loadUrl(newUrl);
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.scrollToStatus(ScrollLayout.STATUS_OPENED);
            }
        }
    }

    /**
     * A deep link replaces liveId and type from its parameters; the channel id and name keep
     * whatever the intent supplied.
     */
    @Override
    protected void handleParams(Map<String, String> params) {
        liveId = params.get("id");
        type = params.get("type");
        Log.v("---wd", "---deepLink---" + params);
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

    /**
     * When CommonVideoView.backPress returns true the press is used up and the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Closes the watch segment with its real length and sends the page-stay end event that pairs
     * with the begin event from onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        updateWatchTime(false);
        videoPlayer.pause();

        reportPageStay(false);
    }

    private void playVideo(String liveUrl, String cover, String title) {
        videoPlayer.setPlayId(liveId);
        videoPlayer.setVideoPath(liveUrl);
    }

    /**
     * Decides between video and cover from the room's live status: 1 shows the stream cover, 2
     * plays the live URL, 3 plays the replay stream when allowReplay is "1" and otherwise shows
     * the cover, and any other status shows the room cover.
     */
    private void playStream(FusionLiveRoomDetailEntity liveRoomDetail, FusionLiveRoomDetailEntity.StreamsDTO stream) {
        // Type "3" shows the banner with the loading drawable as placeholder and error image;
        // stream may be null on this path.
        if (TextUtils.equals(type, "3")) {
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(liveRoomDetail.getBanner())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(videoCover);
            return;
        }

        if (liveRoomDetail.getLiveStatus() == 1) {
            EasyGlide.loadImage(this, stream.getCover(), videoCover);
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
        } else if (liveRoomDetail.getLiveStatus() == 2) {
            //直播中
            videoPlayer.setVisibility(View.VISIBLE);
            videoCover.setVisibility(View.GONE);
            playVideo(stream.getLiveUrl(), stream.getCover(), stream.getName());
            videoPlayer.start();
        } else if (liveRoomDetail.getLiveStatus() == 3) {
            //回播中
            JZVideoPlayer.releaseAllVideos();
            // Only a stream whose allowReplay is exactly "1" replays; any other value, null
            // included, falls back to the cover.
            if (TextUtils.equals(stream.getAllowReplay(), "1")) {
                //回播中
                videoPlayer.setVisibility(View.VISIBLE);
                videoCover.setVisibility(View.GONE);
                playVideo(stream.getReplayStream(), stream.getCover(), stream.getName());
                videoPlayer.start();
            } else {
                //来晚了
                EasyGlide.loadImage(this, stream.getCover(), videoCover);
                videoPlayer.setVisibility(View.GONE);
                videoCover.setVisibility(View.VISIBLE);
            }
        } else {
            // This fallback uses the room cover instead of the stream cover, because the status is
            // neither 1, 2 nor 3.
            EasyGlide.loadImage(this, liveRoomDetail.getCover(), videoCover);
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        videoPlayer.release();
        videoPlayer.stop();
        super.onDestroy();
    }

    /**
     * Each resume opens a new watch segment, restarts the 5-minute timer and begins a page-stay
     * event; on the first resume the event is skipped until the detail arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        watchStartTime = System.currentTimeMillis();
        scheduleWatchTimer();
        pageEnterTime = System.currentTimeMillis();
        reportPageStay(true);
    }

    /**
     * Maps the resolved status to an action type (1 ORDER, 2 VIEW, 3 and 4 LOOK_BACK, others
     * VIEW), which is attached only to the end event. Both events carry the start time, end time
     * and title as extras.
     */
    private void reportPageStay(boolean enter) {
        // 详情尚未加载时没有可上报的数据
        if (liveRoomDetail == null) {
            return;
        }
        NewBlueReportActionType actionType;
        switch (resolveLiveStatus(liveRoomDetail)) {
            case 1:
                actionType = NewBlueReportActionType.ORDER;
                break;
            case 2:
                actionType = NewBlueReportActionType.VIEW;
                break;
            case 3:
            case 4:
                actionType = NewBlueReportActionType.LOOK_BACK;
                break;
            default:
                actionType = NewBlueReportActionType.VIEW;
        }

        Map<String, Object> params = new HashMap<>();

        params.put("live_start_time",  liveRoomDetail.getStartTime());
        params.put("live_end_time",  liveRoomDetail.getEndTime());
        params.put("live_title", liveRoomDetail.getTitle());

        if (enter) {
            GsManagerReportUtil.onBeginEvent(new GsReportData()
                    .setEventCode("APS0010")
                    .setEventName("页面停留时长")
                    .setPageType("新闻详情页")
                    .setEventChannelClassId(gsChannelId)
                    .setEventChannelClassName(gsChannelName)
                    .setEventObjectName(liveRoomDetail.getTitle())
                    .setEventLinkUrl(liveRoomDetail.getShareUrl())
                    .setSelfObjectId(liveId)
                    .setEventObjectType("C01")
                    .setEventTag(gsChannelName)
                    .setExtras(params));
        } else {
            // The event count is the stay in milliseconds, so a 90-second visit reports 90000.
            GsManagerReportUtil.onEndEvent(new GsReportData()
                    .setEventCode("APS0010")
                    .setEventName("页面停留时长")
                    .setPageType("新闻详情页")
                    .setEventChannelClassId(gsChannelId)
                    .setEventChannelClassName(gsChannelName)
                    .setSelfObjectId(liveId)
                    .setEventObjectName(liveRoomDetail.getTitle())
                    .setEventLinkUrl(liveRoomDetail.getShareUrl())
                    .setEventObjectType("C01")
                    .setActionType(actionType)
                    .setEventRemark("1")
                    .setEventSubject("multilive")
                    .setEventTag(gsChannelName)
                    .setExtras(params)
                    .setEventCount((int) (System.currentTimeMillis() - pageEnterTime))
            );
        }
    }

    /**
     * No-op action passed to doFinally in loadBottomStatus.
     */
    private static void doNothing() throws Exception {
    }

    /**
     * Holder for the inflated picker layout; its constructor binds rvSteamsSelect, which
     * showFusionLiveRoomDetail then gives a horizontal layout manager, the spacing and the
     * adapter.
     */
    public class SteamsPickerView {
        @BindView(R2.id.rv_steams_select)
        RecyclerView rvSteamsSelect;

        public SteamsPickerView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
