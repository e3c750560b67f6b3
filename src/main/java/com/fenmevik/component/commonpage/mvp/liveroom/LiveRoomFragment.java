/*
 * Shows a live room page: a player or cover at the top, a tabbed pager of intro, image-live,
 * comment and optional shop pages, a comment bar fragment, and a sliding web panel for lottery,
 * vote and shop links. setupFragmentComponent injects dependencies and route arguments, and
 * initData sets up the views and asks the presenter for the room. The presenter then calls
 * showFusionLiveRoomDetail, which builds the tabs, starts playback through playStream and loads
 * the like and favourite state. loadBottomStatus runs again on each login-status event and feeds
 * commitCommentFragment. A type of "3" switches the page to a replay layout with a shrunken header
 * and a cover image.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;
import com.widget.video.player.view.EasyControlPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * Opened by route path; id, show_back, type and the gs_* values arrive in the route Bundle.
 */
@Route(path = "/common_page/common_page_live_room_detail_fragment")
public class LiveRoomFragment extends BaseFragment<LiveRoomPresenter> implements LiveRoomContract.View {
    @BindView(R2.id.ll_live_room)
    FrameLayout ll_live_room;
    @BindView(R2.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R2.id.view_status)
    View view_status;
    @BindView(R2.id.iv_cover)
    ImageView videoCover;
    @BindView(R2.id.video_player)
    EasyControlPlayerView videoPlayer;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R2.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    @BindView(R2.id.shop_float_imgId)
    ImageView floatImageView;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;
    @BindView(R2.id.ll_scrollLayout)
    RelativeLayout ll_scrollLayout;
    @BindView(R2.id.titleId)
    TextView titleTextView;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.iv_shop_down)
    ImageView iv_shop_down;
    @BindView(R2.id.iv_lotteryt)
    ImageView iv_lotteryt;
    @BindView(R2.id.iv_vote)
    ImageView iv_vote;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.scroll_layout)
    ScrollLayout mScrollLayout;

    /**
     * Room id from the route; on the home-page path a numeric id goes to loadNewsList, otherwise
     * it is passed as a string to getLiveRoomDetail.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "show_back")
    boolean showBack;
    /**
     * The value "3" selects replay mode in initData, showFusionLiveRoomDetail and playStream; it
     * is also passed to the bottom bar as its data type.
     */
    @Autowired(name = "type")
    String type;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Tab titles, created empty in initData; showFusionLiveRoomDetail appends one title after each
     * page so the pages and titles line up for LiveRoomAdapter.
     */
    List<String> titles;
    @Inject
    List<Fragment> fragments;
    LiveRoomAdapter adapter;

    LiveRoomIntroFragment introFragment;
    FusionImageLiveFragment imageLiveFragment;
    CommentFragment commentFragment;
    CommitCommentFragment commitCommentFragment;
    /**
     * Set by showFusionLiveRoomDetail and null until then, which is why loadBottomStatus and its
     * callback both check it.
     */
    FusionLiveRoomDetailEntity roomDetail;
    CommonPageService commonPageService;
    /**
     * The lottery, shop and vote links stay null until the detail carries a non-empty value; while
     * they are empty, onClick shows a toast.
     */
    private String lotteryUrl;
    private String marketUrl;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    private String voteUrl;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Retrofit service used only by loadBottomStatus.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
        // Dagger fills fragments, streams and streamsPickerAdapter. The ARouter inject after it
        // reads the route arguments into the @Autowired fields.
        DaggerLiveRoomComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .injectLiveRoomFragment(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view's XML layout params are not resolved
        // against a container.
        return inflater.inflate(R.layout.commonpage_activity_live_room, null);
    }

    /**
     * Re-fetches the like and favourite flags when the login state changes; loadBottomStatus does
     * nothing before the detail has loaded.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object o) {
        //刷新点赞收藏状态
        loadBottomStatus();
    }

    @Override
    public FragmentManager getPageFragmentManager() {
        // Returns the activity's fragment manager, not this fragment's child manager.
        return this.getActivity().getSupportFragmentManager();
    }

    /**
     * Streams of the current room, filled in showFusionLiveRoomDetail; selectStream looks
     * positions up in this list.
     */
    @Inject
    List<FusionLiveRoomDetailEntity.StreamsDTO> streams;

    @Inject
    FusionStreamsPickerAdapter streamsPickerAdapter;

    /**
     * Must run once per view: viewStub can be inflated only once, and pages are appended to
     * fragments and titles rather than replacing them. It also uses commitCommentFragment, which
     * initData creates.
     */
    @Override
    public void showFusionLiveRoomDetail(FusionLiveRoomDetailEntity fusionLiveRoomDetailEntity) {
        roomDetail = fusionLiveRoomDetailEntity;
        titleTextView.setText(fusionLiveRoomDetailEntity.getTitle());
        // The intro page gets its ids and texts as strings; the image-live and comment pages below
        // get ints.
        introFragment = (LiveRoomIntroFragment) ARouter.getInstance().build("/common_page/live_room_intro_fragment")
                .withString("id", roomDetail.getNewsId() + "")
                .withString("title", roomDetail.getTitle())
                .withString("author", roomDetail.getAuthorName())
                .withString("intro", roomDetail.getIntro())
                .navigation();
        // Page order is intro, image-live, comment, then the optional shop, with each title added
        // right after its page.
        fragments.add(introFragment);
        titles.add("简介");

        imageLiveFragment = (FusionImageLiveFragment) ARouter.getInstance()
                .build("/common_page/common_page_image_live_fragment")
                .withInt("id", fusionLiveRoomDetailEntity.getBroadcastId())
                .withInt("key_str1", fusionLiveRoomDetailEntity.getNewsId())
                .withInt("content", fusionLiveRoomDetailEntity.getViewBaseNum())
                .withInt("key_str2", fusionLiveRoomDetailEntity.getDisplaystat()).navigation();
        //图文直播头部，点赞数
        imageLiveFragment.setHeaderType(fusionLiveRoomDetailEntity.getPraiseBaseNum());
        fragments.add(imageLiveFragment);
        titles.add("直播间");

        commentFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", fusionLiveRoomDetailEntity.getNewsId())
                .withString("key_str1", fusionLiveRoomDetailEntity.getCommentUuid())
                .navigation();
        fragments.add(commentFragment);
        titles.add("评论");

        // If reading the vote or lottery link fails, both buttons are hidden, even one that was
        // already shown.
        try {
            if (!TextUtils.isEmpty(fusionLiveRoomDetailEntity.getVoteUrl())) {
                voteUrl = fusionLiveRoomDetailEntity.getVoteUrl();
                iv_vote.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(fusionLiveRoomDetailEntity.getLotteryUrl())) {
                lotteryUrl = fusionLiveRoomDetailEntity.getLotteryUrl();
                iv_lotteryt.setVisibility(View.VISIBLE);
            }
        } catch (Exception w) {
            iv_vote.setVisibility(View.GONE);
            iv_lotteryt.setVisibility(View.GONE);
        }
        //商城链接
        if (!TextUtils.isEmpty(fusionLiveRoomDetailEntity.getMarketUrl())) {
            marketUrl = fusionLiveRoomDetailEntity.getMarketUrl();
        }

        //处理是否有商城
        if (fusionLiveRoomDetailEntity.getHasMarket() == 1 && fusionLiveRoomDetailEntity.getHasFloat() == 0) {

            // The shop tab appears only when getHasMarket is 1 and getHasFloat is 0. A
            // getIsYuntingUrl of 1 picks StepLinkWebFragment and any other value picks
            // AskPolityFragment; both load the market URL.
            if (fusionLiveRoomDetailEntity.getIsYuntingUrl() == 1) {
                StepLinkWebFragment fragment = (StepLinkWebFragment) ARouter.getInstance().build("/common_page/common_page_step_link_web_fragment")
                        .withString("url", fusionLiveRoomDetailEntity.getMarketUrl())
                        .navigation();
                fragments.add(fragment);
            } else {
                AskPolityFragment fragment = (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                        .withString("url", fusionLiveRoomDetailEntity.getMarketUrl())
                        .navigation();
                fragments.add(fragment);
            }

            titles.add("商城");
        }

        adapter = new LiveRoomAdapter(getChildFragmentManager(), fragments, titles);
        vpContent.setAdapter(adapter);
        // Keeps every page alive (3, or 4 with the shop) so switching tabs does not recreate them.
        vpContent.setOffscreenPageLimit(fragments.size());

        adapter.notifyDataSetChanged();
        tabLayout.setViewPager(vpContent);
        // Opens on the image-live tab, which is index 1 given the order above.
        vpContent.setCurrentItem(fragments.indexOf(imageLiveFragment));

        // Each page fragment must implement HeaderScrollHelper.ScrollableContainer, or this cast
        // and the one in the page listener throw ClassCastException.
        scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) adapter.getItem(vpContent.getCurrentItem()));

        //callback
        commitCommentFragment.setCallBack(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onCommentSuccess() {
                // After a comment is posted, the comment list's refresh indicator is stopped; the
                // other two callbacks do nothing.
                commentFragment.stopRefresh();
            }

            @Override
            public void onCommentFailed() {

            }

            @Override
            public void refreshCommentList() {

            }
        });

        // First bottom-bar load, now that roomDetail is set.
        loadBottomStatus();


        // Replay mode passes a null stream; the type "3" branch of playStream never reads it.
        if (TextUtils.equals(type, "3")) {
            //如果是回播直接播放
            playStream(fusionLiveRoomDetailEntity, null);
            return;
        }

        // With no streams, the cover image is shown in place of the player.
        if (fusionLiveRoomDetailEntity.getStreams() == null || fusionLiveRoomDetailEntity.getStreams().isEmpty()) {
            //无视频视频推流有限显示封面
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(getContext(), fusionLiveRoomDetailEntity.getCover(), videoCover);
        } else {//视频流
            // The first stream plays by default.
            playStream(fusionLiveRoomDetailEntity, fusionLiveRoomDetailEntity.getStreams().get(0));

            // Fills the injected list that selectStream indexes; the local variable below shadows
            // it with the detail's own list.
            streams.addAll(fusionLiveRoomDetailEntity.getStreams());
            List<FusionLiveRoomDetailEntity.StreamsDTO> streams = fusionLiveRoomDetailEntity.getStreams();
            // Picker item style follows the room's live status.
            streamsPickerAdapter.setItemStyle(fusionLiveRoomDetailEntity.getLiveStatus());

            // The picker row is inflated only when there is a choice; for example, 2 streams show
            // it and 1 does not.
            if (streams.size() > 1) {
                View view = viewStub.inflate();
                steamsPickerView = new SteamsPickerView(view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                steamsPickerView.rvSteamsSelect.addItemDecoration(new SpaceItemDecoration(10));
                steamsPickerView.rvSteamsSelect.setAdapter(streamsPickerAdapter);

                // A tap marks the position as selected and plays streams.get(position) with the
                // current detail.
                streamsPickerAdapter.setOnItemClickListener(position -> selectStream(fusionLiveRoomDetailEntity, position));
                steamsPickerView.rvSteamsSelect.setLayoutManager(linearLayoutManager);
            }
        }

    }

    @BindView(R2.id.view_stub)
    ViewStub viewStub;
    /**
     * Set when the picker row is inflated; it stays null for rooms with one stream or none.
     */
    SteamsPickerView steamsPickerView;

    private void selectStream(FusionLiveRoomDetailEntity fusionLiveRoomDetailEntity, int i) {
        streamsPickerAdapter.setSelectedPosition(i);
        playStream(fusionLiveRoomDetailEntity, streams.get(i));
    }

    /**
     * Holds the inflated picker row; ButterKnife binds rvSteamsSelect from it.
     */
    public class SteamsPickerView {
        @BindView(R2.id.rv_steams_select)
        RecyclerView rvSteamsSelect;

        public SteamsPickerView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /*自定义view高度*/
    private void initStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getContext().getApplicationContext().
                getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 0 when the platform has no status_bar_height dimension.
        if (resourceId > 0) {
            statusBarHeight = getContext().getApplicationContext().
                    getResources().getDimensionPixelSize(resourceId);
        }

        // view_status must sit in a RelativeLayout and ll_scrollLayout in a LinearLayout, or these
        // casts fail.
        RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams) view_status.getLayoutParams();
        LinearLayout.LayoutParams scrollLayoutParams = (LinearLayout.LayoutParams) ll_scrollLayout.getLayoutParams();
        statusParams.height = statusBarHeight;
        // The bar area is the status bar plus 40dp; for example, a 72px status bar at density 3
        // gives 72 + 120 = 192px.
        scrollLayoutParams.height = statusBarHeight + (int) ViewUtil.dp2px(getContext(), 40);

        ll_scrollLayout.setLayoutParams(scrollLayoutParams);
        view_status.setLayoutParams(statusParams);
        // The title bar and panel start with alpha 0, fully transparent, and the scroll listener
        // below raises it.
        rl_bar.setBackgroundColor(Color.argb(0, 0x3F, 0x51, 0xB5));
        mScrollLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollAlphaChanged(int alpha, int topAlpha) {
                // An alpha of 0 hides the title bar but keeps its space, and any positive value
                // shows it; topAlpha tints the bar white and alpha dims the panel black.
                if (alpha > 0) {
                    rl_bar.setVisibility(View.VISIBLE);
                } else {
                    rl_bar.setVisibility(View.INVISIBLE);
                }
                rl_bar.setBackgroundColor(Color.argb(topAlpha, 0xff, 0xff, 0xff));
                mScrollLayout.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
            }

            @Override
            public void onScrollStatusChanged(int status) {
                // The close button is hidden while the panel exits or is out, and shown once it is
                // fully open; other states leave it as it is.
                if (status == ScrollLayout.STATUS_EXITING || status == ScrollLayout.STATUS_EXIT) {
                    //在关闭或是退出的过程中隐藏关闭的叉叉
                    iv_shop_down.setVisibility(View.GONE);
                } else if (status == ScrollLayout.STATUS_OPENED) {
                    //在打开的情况下显示
                    iv_shop_down.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Replay mode sets the scroll container to a new RecyclerView and shrinks the header to
        // 60dp, showing a loading image until playStream loads the banner.
        if (TextUtils.equals(type, "3")) {
            //回播,获取直播详情禁止scrollableLayout联动，改变播放器大小
            scrollableLayout.setCurrentScrollableContainer(new HeaderScrollHelper.ScrollableContainer() {
                @Override
                public View getScrollableView() {
                    return new RecyclerView(getContext());
                }
            });

            //改变播放器容器大小
            ViewGroup.LayoutParams layoutParams = ll_live_room.getLayoutParams();
            layoutParams.height = (int) ViewUtil.dp2px(getContext(), 60);
            videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ll_live_room.setLayoutParams(layoutParams);

            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(getContext(), R.drawable.loading, videoCover);

        }
        // Created before the request so that showFusionLiveRoomDetail can append titles.
        titles = new LinkedList<>();
        initStatusBarHeight();

        initWebView();

        loadingLayout.showLoadingView();

        // Only the home-page path with a numeric id goes through loadNewsList; for example, id
        // "123" there calls loadNewsList(123), while "abc" or any other page type requests the
        // detail directly.
        if (TextUtils.equals("首页", gsPageType)) {
            if (AppUtil.isNumeric(id)) {
                mPresenter.loadNewsList(Integer.parseInt(id));
            } else {
                mPresenter.getLiveRoomDetail(id, 1020);
            }
        } else {
            mPresenter.getLiveRoomDetail(id, 1020);
        }
        // Keeps the header scroll linked to whichever page is showing.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) adapter.getItem(position));
            }
        });

        // The comment bar is placed in the activity's container, and the commit is applied
        // asynchronously; showFusionLiveRoomDetail and loadBottomStatus later call into this
        // instance.
        FragmentTransaction cft = getActivity().getSupportFragmentManager().beginTransaction();

        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .withBoolean("un_comment_visible", true)
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName)
                .navigation();
        cft.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        cft.commit();
    }

    private void loadBottomStatus() {
        // the detail may not be loaded yet when the login status changes
        if (roomDetail == null) {
            return;
        }
        // sourceId and newsId identify the room to the bottom-status endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("sourceId", 20);
        params.put("newsId", roomDetail.getNewsId());
        // The request runs on the io scheduler and is delivered on the main thread. RetryWithDelay
        // retries a failed request before the error reaches handleError, which ignores it.
        commonPageService.getNewsBottomStatus(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new BaseObserver<BaseEntity<NewsBottomStatus>>() {
                    @Override
                    public void handleNext(BaseEntity<NewsBottomStatus> o) {
                        // An unsuccessful response leaves the bottom bar unchanged.
                        if (!o.isSuccess()) {
                            return;
                        }
                        if (roomDetail == null) {
                            return;
                        }
                        BottomData bottomData = new BottomData();
                        NewsBottomStatus data = o.getData();

                        // Flags and counts come from the response and the rest from roomDetail. A
                        // getNoComment of 2 disables commenting and any other value allows it; the
                        // status id comes from resolvePlayStatus.
                        bottomData.setId(roomDetail.getNewsId() + "")
                                .setCollect(data.isFavorites())
                                .setLike(data.isLikes())
                                .setLikesCounts(data.getLikesCount())
                                .setFavoriteCounts(data.getFavoriteCount())
                                .setCommentUuid(roomDetail.getCommentUuid())
                                .setTitle(roomDetail.getTitle())
                                .setCanComment(roomDetail.getNoComment() != 2)
                                .setDate(roomDetail.getStartTime() + "")
                                .setDataType(type)
                                .setShareUrl(roomDetail.getShareUrl())
                                .setShareTitle(roomDetail.getTitle())
                                .setShareContent(roomDetail.getIntro())
                                .setImgUrl(roomDetail.getCover())
                                .setSource(roomDetail.getSource())
                                .setStatusId(resolvePlayStatus(roomDetail))
                                .setViewBaseNum(roomDetail.getViewBaseNum())
                                .setShowLive(true)
                                .setShowBack(showBack)
                                .setCommentUrl("");//详情无url

                        commitCommentFragment.bindBottomData(bottomData);

                    }

                    @Override
                    public void handleError(Throwable ignored) {

                    }
                });
    }

    /**
     * Returns the room's live status, except that status 3 becomes 4 when the first stream's
     * getAllowReplay equals "1". For example, 3 with "0" or with no streams stays 3, and 2 stays
     * 2.
     */
    private int resolvePlayStatus(FusionLiveRoomDetailEntity newsDetailEntity) {
        int liveStatus = newsDetailEntity.getLiveStatus();
        if (liveStatus == 3 && newsDetailEntity.getStreams() != null && newsDetailEntity.getStreams().size() > 0) {//允许回放
            if (TextUtils.equals(newsDetailEntity.getStreams().get(0).getAllowReplay(), "1")) {
                liveStatus = 4;
            }
        }
        return liveStatus;
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true); //支持js
        // Scripts in the page reach JsInterface under the name AndroidJsInterface.
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView, ""), "AndroidJsInterface");
    }

    @OnClick({R2.id.iv_shop_down, R2.id.iv_close, R2.id.iv_lotteryt, R2.id.iv_vote, R2.id.shop_float_imgId})
    public void onClick(View view) {
        // Each view id is checked separately; the close and shop-down buttons both slide the panel
        // out.
        if (view.getId() == R.id.iv_shop_down) {
            //商城
            mScrollLayout.scrollToStatus(ScrollLayout.STATUS_EXIT);
        }

        if (view.getId() == R.id.iv_close) {
            mScrollLayout.scrollToStatus(ScrollLayout.STATUS_EXIT);
        }


        // Lottery, vote and shop each send a user with no token to login first and show a toast
        // when their link is empty. Otherwise they load the link in webView and slide the panel
        // open.
        if (view.getId() == R.id.iv_lotteryt) {
            if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                LoginUtil.login();
                return;
            }
            if (TextUtils.isEmpty(lotteryUrl)) {
                ToastUtils.show("暂无地址");
                return;
            }
            // The user token is sent twice, as token and as sessionid, together with the Android
            // source marker and liveroom=true.
            String url = UrlUtil.appendParam(lotteryUrl, "stemFrom", "Android");
            url = UrlUtil.appendParam(url, "token", UserConfigUtil.getToken());
            url = UrlUtil.appendParam(url, "sessionid", UserConfigUtil.getToken());
            //添加来自直播间标识
            url = UrlUtil.appendParam(url, "liveroom", "true");
            webView.loadUrl(url);
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.scrollToStatus(ScrollLayout.STATUS_OPENED);
        }
        if (view.getId() == R.id.iv_vote) {
            //投票
            if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                LoginUtil.login();
                return;
            }
            if (TextUtils.isEmpty(voteUrl)) {
                ToastUtils.show("暂无地址");
                return;
            }
            // Vote links get their auth parameters from UrlAuthUtil, and then the liveroom flag is
            // appended as raw text.
            String url = UrlAuthUtil.appendAuthParams(voteUrl);
            url+="&liveroom=true";
            webView.loadUrl(url);
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.scrollToStatus(ScrollLayout.STATUS_OPENED);
        }
        if (view.getId() == R.id.shop_float_imgId) {
            // 商城
            if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                LoginUtil.login();
                return;
            }
            if (TextUtils.isEmpty(marketUrl)) {
                ToastUtils.show("暂无地址");
                return;
            }

            String url = UrlUtil.appendParam(marketUrl, "stemFrom", "Android");
            url = UrlUtil.appendParam(url, "token", UserConfigUtil.getToken());
            url = UrlUtil.appendParam(url, "sessionid", UserConfigUtil.getToken());
            url = UrlUtil.appendParam(url, "liveroom", "true");
            webView.loadUrl(url);
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.scrollToStatus(ScrollLayout.STATUS_OPENED);
        }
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

    private void playVideo(String videoPath, String thumbPath, String title) {
        videoPlayer.setPlayId(id);
        videoPlayer.setVideoPath(videoPath);
    }


    /**
     * Chooses between player and cover. Type "3" shows the banner. Otherwise, live status 1 shows
     * the stream cover, 2 plays getLiveUrl, 3 plays getReplayStream only when getAllowReplay is
     * "1", and any other status shows the room cover. streamsDTO is read only outside type "3".
     */
    private void playStream(FusionLiveRoomDetailEntity newsDetailEntity, FusionLiveRoomDetailEntity.StreamsDTO streamsDTO) {

        if (TextUtils.equals(type, "3")) {
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            //非直播或回播不允许，停止播放，显示封面
            Glide.with(this).load(newsDetailEntity.getBanner())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(videoCover);
        } else {
            if (newsDetailEntity.getLiveStatus() == 1) {
                EasyGlide.loadImage(getContext(), streamsDTO.getCover(), videoCover);
                videoPlayer.setVisibility(View.GONE);
                videoCover.setVisibility(View.VISIBLE);
                //未开始不允许，停止播放，显示封面,直播视频不能处理拖动
            } else if (newsDetailEntity.getLiveStatus() == 2) {
                videoPlayer.setVisibility(View.VISIBLE);
                videoCover.setVisibility(View.GONE);
                playVideo(streamsDTO.getLiveUrl(), streamsDTO.getCover(), streamsDTO.getName());
                videoPlayer.start();
                // 播放回播
            } else if (newsDetailEntity.getLiveStatus() == 3) {
                // Players are released before an ended room either replays or shows its cover.
                JZVideoPlayer.releaseAllVideos();
                if (TextUtils.equals(streamsDTO.getAllowReplay(), "1")) {
                    //回播
                    videoPlayer.setVisibility(View.VISIBLE);
                    videoCover.setVisibility(View.GONE);
                    playVideo(streamsDTO.getReplayStream(), streamsDTO.getCover(), streamsDTO.getName());
                    videoPlayer.start();
                } else {
                    //含有操作 异常情况，停止播放，显示封面
                    EasyGlide.loadImage(getContext(), streamsDTO.getCover(), videoCover);
                    videoPlayer.setVisibility(View.GONE);
                    videoCover.setVisibility(View.VISIBLE);
                }
            } else {
                //异常情况，停止播放，显示封面
                EasyGlide.loadImage(getContext(), newsDetailEntity.getCover(), videoCover);
                videoPlayer.setVisibility(View.GONE);
                videoCover.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases the video players whenever the page leaves the foreground.
        CommonVideoView.releaseAllVideos();

    }
}
