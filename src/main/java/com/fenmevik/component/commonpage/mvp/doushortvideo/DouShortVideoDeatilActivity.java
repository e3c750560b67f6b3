/*
 * Shows a vertical short-video feed where each fling settles on one item, and that item's video
 * starts once scrolling stops. The list comes from one of three sources: a JSON string left in
 * pendingItemsJson, a single detail loaded by PRIMARY_ID, or pages requested through the presenter
 * using newsId and page. When the snapped item changes, the scroll listener starts its video,
 * requests the next page near the end of the list, and moves dwell-time reporting and a delayed
 * read-news point call from the old item to the new one. Like taps submit to CollectDataService,
 * update the item, and broadcast the result on EventBus, which this activity also receives.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.collection.CollectDataService;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonpage.mvp.doushortvideo.di.DaggerDouShortVideoComponent;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registers the screen under this ARouter path; callers pass page, position, primary_id, id and
 * type as extras, which the ARouter injection copies into the annotated fields.
 */
@Route(path = "/common_page/common_page_dou_short_video_detail_activity",
        name = "抖短视频详情页")
public class DouShortVideoDeatilActivity extends BaseDeepLinkActivity<DouShortVideoPresenter>
        implements DouShortVideoContract.View {

    /**
     * Its bind listener is set in setupScrollListener, so every holder it binds gets a like click
     * handler.
     */
    @Inject BaseRecyclerAdapter adapter;
    /**
     * Page number for list requests; reloadFirstPage resets it to 1 and loadNextPage increments it
     * before each request.
     */
    @Autowired(name = "page")
    int page;

    /**
     * Adapter index to open on; initData scrolls there and seeds currentPosition with it.
     */
    @Autowired(name = "position") int startPlayPosition;
    /**
     * Every position-based lookup in this class reads from this list, so any index taken from the
     * recycler view must be within its size.
     */
    @Inject
    ArrayList<NewsListEntity.BlockBean.ItemsBean> items;
    /**
     * Replaced in initData by a new instance attached to the recycler view; the scroll listener
     * reads this field to find the snapped view.
     */
    @Inject
    PagerSnapHelper snapHelper;
    @Inject
    LinearLayoutManager layoutManager;


    /**
     * Both views are assigned by the ButterKnife binding before initData uses them.
     */
    @BindView(R2.id.commonpage_dou_shortvideo_recycleviewId) RecyclerView recyclerView;
    @BindView(R2.id.commonpage_dou_shortvideo_smartRefreshLayoutId) SmartRefreshLayout refreshLayout;

    /**
     * When greater than 0 and no pending JSON exists, the screen loads one detail by this id and
     * turns refresh and load-more off.
     */
    @Autowired(name = "primary_id")  int PRIMARY_ID;

    /**
     * Holds the delayed read-news point calls; page changes and onDestroy clear it, dropping any
     * call not yet run.
     */
    private Handler handler = new Handler();
    /**
     * Adapter index of the video in view; -1 until initData copies startPlayPosition, and several
     * methods check it against items.size() before indexing.
     */
    private int currentPosition = -1;
    /**
     * Start of the current dwell interval; set in onResume and on each page change, and subtracted
     * from the current time to give the milliseconds sent as the event count.
     */
    private long resumeTimeMillis;
    /**
     * Retrofit service used for like submissions, created in setupActivityComponent.
     */
    CollectDataService collectDataService;
    /**
     * Parsed as an int for list requests when numeric, otherwise 0; handleParams can replace it
     * from deep-link parameters.
     */
    @Autowired(name = "id") String newsId;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Autowired(name = "type") String type;

    // JSON list of items to show, consumed once when the page loads
    public static String pendingItemsJson;
    List<NewsListEntity.BlockBean.ItemsBean> parsedItems;

    /**
     * Fills the routed fields first, then lets Dagger set mPresenter, adapter, items, snapHelper
     * and layoutManager; initData reads both groups.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerDouShortVideoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        collectDataService = appComponent.repositoryManager().obtainRetrofitService(CollectDataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_doushortvideo;
    }

    /**
     * Fills the list before the recycler view is wired, then attaches a fresh PagerSnapHelper and
     * jumps to startPlayPosition without animation.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before loadInitialData, whose delayed point call in the JSON path reads
        // currentPosition.
        currentPosition = startPlayPosition;
        loadInitialData();
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A jump is not a scroll-state change, so the opening item does not go through the idle
        // branch of the scroll listener.
        recyclerView.scrollToPosition(startPlayPosition);
        setupScrollListener();
        // Pull-to-refresh restarts paging at page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
            reloadFirstPage();
    }

    /**
     * Stops a second next-page request while one is pending. Only onPageLoaded clears it.
     */
    private boolean loadingMore;
    /**
     * A non-empty pendingItemsJson wins and returns early, skipping the PRIMARY_ID branch;
     * otherwise a positive PRIMARY_ID requests one detail; with neither, nothing is requested
     * here.
     */
    private void loadInitialData() {
        if (!TextUtils.isEmpty(pendingItemsJson)) {
            parsedItems = new Gson().fromJson(pendingItemsJson, new TypeToken<List<NewsListEntity.BlockBean.ItemsBean>>() {}.getType());
            // The field is static, so clearing it right after parsing keeps the next opening of
            // this screen from showing the same list again.
            pendingItemsJson = null;
            // Gson yields null for a JSON null literal, which this check covers along with an
            // empty array.
            if (parsedItems!= null && parsedItems.size() > 0) {
                items.addAll(parsedItems);
            }
            // Records a read for the current item after 5 seconds; a page change within that time
            // clears the handler, so the call is dropped and the scroll listener schedules its
            // own. The bounds check covers a startPlayPosition beyond the parsed list.
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (pointService != null && currentPosition >= 0 && currentPosition < items.size()) {
                                pointService.trackBehavior(PointBehavior.ReadNews, items.get(currentPosition).getId(), 0L);
                            }
                        }
                    },
                    5000);
            return;
        }
        if (PRIMARY_ID > 0) {
            // A single detail has no pages, so both pull gestures are turned off; showNewsDetail
            // appends a detail to items.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            mPresenter.loadDetail(PRIMARY_ID);
            // The read-news call for PRIMARY_ID fires after 5 seconds whether or not the detail
            // request has finished.
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (pointService != null) {
                                pointService.trackBehavior(PointBehavior.ReadNews, PRIMARY_ID + "", 0L);
                            }
                        }
                    },
                    5000);
        }
    }

    /**
     * The presenter receives isFirstPage true for this request.
     */
    private void reloadFirstPage() {
        page = 1;
        requestPage(true);
    }

    /**
     * Increments before requesting, so from page 1 the request asks for page 2; called only from
     * the scroll listener under the loadingMore guard.
     */
    private void loadNextPage() {
        page++;
        requestPage(false);
    }

    /**
     * A numeric newsId such as "123" sends 123; a non-numeric one sends 0.
     */
    private void requestPage(boolean isFirstPage) {
        mPresenter.loadList(
                AppUtil.isNumber(newsId) ? Integer.parseInt(newsId) : 0, page, isFirstPage);
    }

    /**
     * Only the "id" parameter is read; if it is absent Map.get returns null and newsId becomes
     * null.
     */
    @Override
    protected void handleParams(Map<String, String> params) {
        newsId = params.get("id");
    }


    /**
     * Runs for each bound holder and replaces the like text's click listener with one tied to the
     * position captured at bind time. Logged-out taps start login and send nothing.
     */
    private void bindLikeButton(int position, Object payload, Object holder) {
        ((DouShortVideoHolder) holder)
                .videoView
                .likeText
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!UserInfoContainer.isLoggedIn()) {
                                    LoginUtil.login();
                                    return;
                                }
                                Map<String, Object> params = new HashMap<>();
                                // The item id must parse as an int, otherwise the click throws
                                // NumberFormatException before any request.
                                params.put("newsId", Integer.parseInt(items.get(position).getId()));
                                // The request toggles: likes is 2 when the item is liked now
                                // (is_like 1), otherwise 1.
                                boolean isLike = items.get(position).getIs_like() == 1;
                                if (isLike) {
                                    params.put("likes", 2);
                                } else {
                                    params.put("likes", 1);
                                }
                                params.put("sourceId", 20);
                                // Runs the request on an IO thread, retries failures through
                                // RetryWithDelay(3, 2), and handles the result on the main thread
                                // so views can be updated.
                                collectDataService
                                        .submitEditData(params)
                                        .subscribeOn(Schedulers.io())
                                        .retryWhen(new RetryWithDelay(3, 2))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                new BaseObserver<BaseEntity>() {
                                                    @Override
                                                    public void handleNext(BaseEntity baseEntity) {
                                                        handleSuccess(baseEntity);
                                                    }

                                                    public void handleSuccess(BaseEntity entity) {
                                                        // Local state changes only after the server accepts,
                                                        // and isLike, captured before the request, picks the
                                                        // direction; an item liked with 10 likes becomes
                                                        // is_like 0 with 9.
                                                        if (entity.isSuccess()) {
                                                            if (isLike) {
                                                                // reportLikeAction reads the item at
                                                                // currentPosition, not the clicked position.
                                                                reportLikeAction(false);
                                                                items.get(position).setIs_like(0);
                                                                items.get(position)
                                                                        .setLikes(items.get(position).getLikes() - 1);
                                                            } else {
                                                                reportLikeAction(true);
                                                                items.get(position).setIs_like(1);
                                                                items.get(position)
                                                                        .setLikes(items.get(position).getLikes() + 1);
                                                                ((DouShortVideoHolder) holder).playLikeAnimation();
                                                            }

                                                            // A full refresh so the holder redraws the new state
                                                            // and count.
                                                            adapter.notifyDataSetChanged();
                                                            // The broadcast carries the new is_like as type and the count.
                                                            // syncLikes in this activity also receives it and
                                                            // writes it to the item at currentPosition.
                                                            MediaAssetsLikeBean likeBean = new MediaAssetsLikeBean();
                                                            likeBean.setType(items.get(position).getIs_like());
                                                            likeBean.setLikes(items.get(position).getLikes());
                                                            EventBus.getDefault()
                                                                    .post(likeBean, "event_sync_like_status");
                                                        } else {
                                                            // A rejected request shows the server message and
                                                            // leaves the item as it was.
                                                            ToastUtils.show(entity.getMsg());
                                                        }
                                                    }

                                                    @Override
                                                    public void handleError(Throwable e) {
                                                        // An error that reaches here is shown as a toast and
                                                        // the item is left as it was.
                                                        ToastUtils.show(e.getMessage());
                                                    }
                                                });
                            }
                        });
    }

    /**
     * Only SCROLL_STATE_IDLE is handled, so playback and reporting happen once the snap has
     * settled, not while dragging or settling.
     */
    private void setupScrollListener() {
        adapter.setOnBindListener(this::bindLikeButton);
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        switch (newState) {
                            case RecyclerView.SCROLL_STATE_IDLE:
                                // findSnapView gives the view the snap helper settled on; a
                                // negative adapter position means it is not bound to an item, so
                                // nothing changes.
                                final View centerView = snapHelper.findSnapView(layoutManager);
                                int newPosition = recyclerView.getChildAdapterPosition(centerView);
                                if (newPosition < 0) {
                                    return;
                                }
                                RecyclerView.ViewHolder holder =
                                        recyclerView.getChildViewHolder(centerView);
                                // The video restarts only when the snapped item changed; releasing
                                // all players first leaves only the new one playing.
                                if (currentPosition != newPosition) {
                                    JZVideoPlayerStandard.releaseAllVideos();
                                    if (holder != null && holder instanceof DouShortVideoHolder) {
                                        DouShortVideoHolder videoHolder = (DouShortVideoHolder) holder;
                                        videoHolder.videoView.setPlayId(Integer.parseInt(items.get(newPosition).getId()));
                                        videoHolder.videoView.startVideo();
                                        // When the player asks for the next title, showNextTitle
                                        // fills it from the item after newPosition.
                                        videoHolder
                                                .videoView
                                                .setOnNextTitleVisileListenner(
                                                        () -> showNextTitle(holder, newPosition));
                                    }
                                }
                                // Triggers when the snapped item is among the last three: with 10
                                // items, positions 7, 8 and 9 qualify (10 - 7 = 3). loadingMore
                                // allows one pending request until onPageLoaded.
                                if (items.size() - newPosition <= 3) {
                                    if (!loadingMore) {
                                        loadingMore = true;
                                        loadNextPage();
                                    }
                                }
                                // Ends the dwell event for the item being left, counting
                                // milliseconds since resumeTimeMillis, then resets the timer and
                                // begins one for the new item; the end must be sent before the
                                // reset or the elapsed time is lost.
                                if (currentPosition != newPosition) {
                                    GsManagerReportUtil.onEndEvent(
                                            new GsReportData()
                                                    .setEventCode("APS0010")
                                                    .setEventName("页面停留时长")
                                                    .setPageType("新闻详情页")
                                                    .setEventChannelClassId(
                                                            items.get(currentPosition).getGsChannelId())
                                                    .setEventChannelClassName(
                                                            items.get(currentPosition).getGsChannelName())
                                                    .setSelfObjectId(items.get(currentPosition).getId())
                                                    .setEventObjectName(
                                                            items.get(currentPosition).getTitle())
                                                    .setEventObjectType("C01")
                                                    .setEventLinkUrl(
                                                            items.get(currentPosition).getWap_url())
                                                    .setActionType(NewBlueReportActionType.VIEW)
                                                    .setEventTag(
                                                            items.get(currentPosition).getGsChannelName())
                                                    .setEventRemark("1")
                                                    .setEventCount(
                                                            (int) (System.currentTimeMillis() - resumeTimeMillis)));
                                    resumeTimeMillis = System.currentTimeMillis();
                                    GsManagerReportUtil.onBeginEvent(
                                            new GsReportData()
                                                    .setEventCode("APS0010")
                                                    .setEventName("页面停留时长")
                                                    .setPageType("新闻详情页")
                                                    .setEventChannelClassId(
                                                            items.get(newPosition).getGsChannelId())
                                                    .setEventChannelClassName(
                                                            items.get(newPosition).getGsChannelName())
                                                    .setSelfObjectId(items.get(newPosition).getId())
                                                    .setEventObjectName(
                                                            items.get(newPosition).getTitle())
                                                    .setEventObjectType("C01")
                                                    .setEventLinkUrl(items.get(newPosition).getWap_url())
                                                    .setEventTag(
                                                            items.get(newPosition).getGsChannelName()));
                                    // Drops any pending read-news call for the previous item, then
                                    // schedules one for newPosition after 5 seconds.
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (pointService != null) {
                                                        pointService.trackBehavior(
                                                                PointBehavior.ReadNews,
                                                                items.get(newPosition).getId(),
                                                                0L);
                                                    }
                                                }
                                            },
                                            5000);
                                }

                                // Later calls such as likes, syncLikes, onPause and startNextVideo
                                // use this as the item in view.
                                currentPosition = newPosition;
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    // Sets the next item's title, or an empty string when newPosition is last;
                    // with 5 items, position 4 shows nothing.
                    private void showNextTitle(RecyclerView.ViewHolder holder, int newPosition) {
                        TextView titleView = ((DouShortVideoHolder) holder).videoView.nextTitleText;
                        titleView.setText(
                                items.size() > newPosition + 1 ? items.get(newPosition + 1).getTitle() : "");
                    }
                });
    }

    /**
     * A like also sends a LikeNews point; both directions send the report event, with
     * setOnlyNewBlueEvent true only for an unlike.
     */
    private void reportLikeAction(boolean isLike) {
        if (isLike && pointService != null) {
            pointService.trackBehavior(
                    PointBehavior.LikeNews, items.get(currentPosition).getId(), 0L);
        }
        GsManagerReportUtil.onEvent(
                new GsReportData()
                        .setEventCode("A0021")
                        .setEventName(isLike ? "点击点赞" : "取消点赞")
                        .setPageType("新闻详情页")
                        .setEventChannelClassId(items.get(currentPosition).getGsChannelId())
                        .setEventChannelClassName(items.get(currentPosition).getGsChannelName())
                        .setSelfObjectId(items.get(currentPosition).getId())
                        .setEventObjectName(items.get(currentPosition).getTitle())
                        .setEventLinkUrl(items.get(currentPosition).getShareUrl())
                        .setOnlyNewBlueEvent(!isLike)
                        .setEventObjectType("C01")
                        .setEventRemark(isLike ? "1" : "0")
                        .setActionType(NewBlueReportActionType.LIKE));
    }

    /**
     * Releases the loadingMore guard so the next idle scroll near the end can request another
     * page; until this is called, load-more stays blocked.
     */
    @Override
    public void onPageLoaded() {
        loadingMore = false;
    }

    /**
     * Converts the detail into a list item with one cover built from getCover and marks it as the
     * start position; each call appends one item and does not clear the list.
     */
    @Override
    public void showNewsDetail(NewsDetail newsDetail) {
        NewsListEntity.BlockBean.ItemsBean itemsBean = new NewsListEntity.BlockBean.ItemsBean();
        itemsBean.setId(newsDetail.getId() + "");
        itemsBean.setTitle(newsDetail.getTitle());
        itemsBean.setType(newsDetail.getType());
        itemsBean.setStartPosition(true);
        itemsBean.setVideoExtra(newsDetail.getVideoExtra());
        itemsBean.setShareUrl(newsDetail.getShareUrl());
        itemsBean.setCommentUuid(newsDetail.getCommentUuid());
        List<NewsListEntity.BlockBean.ItemsBean.CoverBean> covers = new ArrayList<>();
        NewsListEntity.BlockBean.ItemsBean.CoverBean coverBean = new NewsListEntity.BlockBean.ItemsBean.CoverBean();
        coverBean.setPath(newsDetail.getCover());
        covers.add(coverBean);
        itemsBean.setCover(covers);
        items.add(itemsBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the back view is bound here; a click closes the screen.
     */
    @OnClick({R2.id.backId})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backId) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
        // Ends both refresh and load-more indicators.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Reloads on a login status broadcast, ignoring its argument: the single-detail path reloads
     * the detail, otherwise paging restarts at page 1.
     */
    @Subscriber(tag = "event_refresh_login_status")
    void refreshLogin(Object mediaAssetsLikeBean) {
        if (PRIMARY_ID > 0){
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            mPresenter.loadDetail(PRIMARY_ID);
        }else{
            reloadFirstPage();
        }

    }

    @Subscriber(tag = "event_sync_like_status")
    void syncLikes(MediaAssetsLikeBean mediaAssetsLikeBean) {
        // Skips an empty list and a negative currentPosition; the bean's type carries the is_like
        // value written here.
        if (items == null || items.size() <= 0) {
            return;
        }
        if (currentPosition >= 0) {
            NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(currentPosition);
            itemsBean.setLikes(mediaAssetsLikeBean.getLikes());
            itemsBean.setIs_like(mediaAssetsLikeBean.getType());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Always ends refresh; without more data the load-more footer is marked as having no more data
     * instead of just closing.
     */
    @Override
    public void finishLoad(boolean hasMore) {
        refreshLayout.finishRefresh();
        if (hasMore) {
            refreshLayout.finishLoadMore();
        } else
            refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Pauses the player, then ends the dwell event with the time since resumeTimeMillis; with a
     * valid currentPosition the item's details are attached, otherwise only the count is sent.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayerStandard.goOnPlayOnPause();
        if (currentPosition >= 0 && items.size() > currentPosition) {
            GsManagerReportUtil.onEndEvent(
                    new GsReportData()
                            .setEventCode("APS0010")
                            .setEventName("页面停留时长")
                            .setPageType("新闻详情页")
                            .setEventChannelClassId(items.get(currentPosition).getGsChannelId())
                            .setEventChannelClassName(items.get(currentPosition).getGsChannelName())
                            .setSelfObjectId(items.get(currentPosition).getId())
                            .setEventObjectName(items.get(currentPosition).getTitle())
                            .setEventObjectType("C01")
                            .setEventLinkUrl(items.get(currentPosition).getWap_url())
                            .setActionType(NewBlueReportActionType.VIEW)
                            .setEventIndex(3)
                            .setEventTag(items.get(currentPosition).getGsChannelName())
                            .setEventRemark("1")
                            .setEventCount((int) (System.currentTimeMillis() - resumeTimeMillis)));
        } else {
            GsManagerReportUtil.onEndEvent(
                    new GsReportData()
                            .setEventCode("APS0010")
                            .setEventName("页面停留时长")
                            .setPageType("新闻详情页")
                            .setEventObjectType("C01")
                            .setActionType(NewBlueReportActionType.VIEW)
                            .setEventRemark("1")
                            .setEventCount((int) (System.currentTimeMillis() - resumeTimeMillis)));
        }
    }

    /**
     * Resumes the player and starts a new dwell interval, so each resume and pause pair gives one
     * timed event; the begin event carries no item details.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JZVideoPlayerStandard.goOnPlayOnResume();
        resumeTimeMillis = System.currentTimeMillis();
        GsManagerReportUtil.onBeginEvent(
                new GsReportData()
                        .setEventCode("APS0010")
                        .setEventName("页面停留时长")
                        .setPageType("新闻详情页")
                        .setEventObjectType("C01"));
    }

    /**
     * Sends a STOP event for the current item, releases all players, and clears the handler so no
     * delayed point call runs after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (currentPosition < items.size()) {
            GsManagerReportUtil.onEvent(
                    new GsReportData()
                            .setSelfObjectId(items.get(currentPosition).getId())
                            .setOnlyNewBlueEvent(true)
                            .setEventIndex(7)
                            .setActionType(NewBlueReportActionType.STOP));
        }
        JZVideoPlayerStandard.releaseAllVideos();
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Smooth-scrolls one item down unless the current item is last; the scroll listener then plays
     * the new item once scrolling stops.
     */
    @Subscriber(tag = "commonpagedou_short_video_next_play")
    private void startNextVideo(Object object) {
        if (items.size() > currentPosition + 1) {
            recyclerView.smoothScrollToPosition(currentPosition + 1);
        }
    }
}
