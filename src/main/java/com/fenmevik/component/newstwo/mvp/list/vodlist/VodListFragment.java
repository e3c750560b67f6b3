/*
 * Shows a paged list of video items for one video id, plays the first video after a first-page
 * load and reports watch time. The presenter's requestVodList fills the adapter, then calls back
 * hideLoading, finishLoading or showEmpty, which switch the LoadingLayout state and close the
 * refresh and load-more indicators. The page field is shared by loadFirstPage, loadNextPage and
 * hideLoading, so autoplay follows only a page-1 load. Watch time runs from onResume or becoming
 * visible until onPause or becoming hidden, and a five-minute timer reports 300 seconds through
 * pointService at each tick.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.newstwo.mvp.list.holder.holderother.VodHolder901;
import com.fenmevik.component.newstwo.mvp.list.holder.holderother.VodListItemHolder903;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Registered as an ARouter route; acts as the list view for VodListPresenter, as a back handler
 * for its host and as the scrollable page of a HeaderScrollHelper container.
 */
@Route(path = "/news_two/vod_list_fragment")
public class VodListFragment
        extends BaseLazyLoadFragment<VodListPresenter>
        implements FragmentBackHandler, NewsListContract.View, HeaderScrollHelper.ScrollableContainer{

    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Its list decides what hideLoading shows, and playItem and playFirstVideo read their rows
     * from it.
     */
    @Inject
    NewsAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Sent with every page request and reported as the id of each watch-time event.
     */
    @Autowired(name = "id")
    protected int videoId;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "source")
    public String source;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    /**
     * May be null when the route resolves no service; recordWatchTime then reports nothing and
     * only stops the timer.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Start of the current timing span in epoch milliseconds; 0 means no span is open, so a
     * closing report sends nothing.
     */
    private long lastResumeTime;
    //5分钟记录一次
    private Disposable watchTimer;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter fills videoId, name, type, source and the two services from the route arguments;
        // Dagger then supplies mPresenter, adapter and layoutManager.
        ARouter.getInstance().inject(this);
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 惰性加载
     */
    @Override
    public void lazyLoadData() {
        // Starts at page 1, the same path that pull-to-refresh and the retry button take.
        loadFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_vod_list;
    }
    /**
     * Built in initData from this fragment's context and fragment manager; both share handlers use
     * it, so sharing needs initData to have run.
     */
    ShareUtils shareUtils;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shareUtils = new ShareUtils(getContext(), getFragmentManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows in the view cache rather than the recycled pool, so
        // scrolling back shows them without rebinding.
        recyclerView.setItemViewCacheSize(20);
        // 6dp padding on the left, top and right, none at the bottom.
        recyclerView.setPadding(DisplayUtil.dip2px(getContext(), 6), DisplayUtil.dip2px(getContext(), 6), DisplayUtil.dip2px(getContext(), 6), 0);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(this::onRetryClick);
        // Stops playback when the row holding the currently playing video scrolls off screen.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a video_player view, or whose A array is null or empty, are
                // skipped; JZVideoPlayer.releaseAllVideos() runs only when all of the nested checks pass.
                JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_player);
                if (jzVideoPlayer != null && jzVideoPlayer.dataSourceObjects != null && jzVideoPlayer.dataSourceObjects.length > 0) {
                    if (JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // A player whose currentScreen is 2 keeps playing when its row detaches.
                        if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });
        // A tap plays that row's video, and each bind attaches a share handler chosen by holder
        // type.
        adapter.setOnItemClickListener(this::playItem)
                .setOnBindListener(this::bindShareListener);
    }
    //刷新
    private void onRefresh(RefreshLayout refreshlayout) {
        loadFirstPage();
    }

    //加载
    private void onLoadMore(RefreshLayout refreshlayout) {
        loadNextPage();
    }

    //重试
    private void onRetryClick(View v) {
        loadFirstPage();
    }

    /**
     * Marks only the tapped row as playing and starts its video; every item is cast to ItemsBean,
     * so the list must hold only those. Example: tapping row 2 while it already plays clears rows
     * 0 and 1, then returns before any restart or redraw; otherwise row 2 is set playing, every
     * other row is cleared, and the list is redrawn.
     */
    private void playItem(int itemPosition) {
        List datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (((NewsListEntity.BlockBean.ItemsBean) datas.get(i)).isPlaying() && i == itemPosition) {
                return;
            }
            if (i == itemPosition){
                ((NewsListEntity.BlockBean.ItemsBean) datas.get(i)).setPlaying(true);
            } else {
                ((NewsListEntity.BlockBean.ItemsBean) datas.get(i)).setPlaying(false);
            }
        }
        playFirstVideo(itemPosition);
        adapter.notifyDataSetChanged();
    }

    private void bindShareListener(int position, Object data, Object holder) {
        // Only the 901 and 903 holders get a share listener; other holder types are left as they
        // are.
        if (holder instanceof VodHolder901) {
            ((VodHolder901) holder).share.setOnClickListener(v -> shareHolder901Item(data, v));
        } else  if (holder instanceof VodListItemHolder903) {
            ((VodListItemHolder903) holder).share.setOnClickListener(v -> shareHolder903Item(data, v));
        }
    }

    /**
     * Shares through ShareUtils with the item id as a string, the share URL with tv_replay=1
     * appended by UrlUtil.appendParam, the intro in two arguments, then the cover and the title;
     * the last two arguments are empty strings.
     */
    private void shareHolder901Item(Object item, View view) {
        NewsListEntity.BlockBean.ItemsBean entity = (NewsListEntity.BlockBean.ItemsBean) item;
        shareUtils.doShare(PointBehavior.Share,
                entity.getId()+"",
                UrlUtil.appendParam(entity.getShareUrl(), "tv_replay", "1"),
                entity.getIntro(),
                entity.getIntro(),
                entity.getSingleCover(),
                entity.getTitle(),
                "", "");
    }

    /**
     * Same arguments as the 901 handler, so both holder types share an item the same way.
     */
    private void shareHolder903Item(Object item, View view) {
        NewsListEntity.BlockBean.ItemsBean entity = (NewsListEntity.BlockBean.ItemsBean) item;
        shareUtils.doShare(PointBehavior.Share,
                entity.getId()+"",
                UrlUtil.appendParam(entity.getShareUrl(), "tv_replay", "1"),
                entity.getIntro(),
                entity.getIntro(),
                entity.getSingleCover(),
                entity.getTitle(),
                "", "");
    }

    /**
     * Page 1 with refresh set makes the presenter clear its rows before adding, and lets
     * hideLoading autoplay row 0.
     */
    private void loadFirstPage() {
        showLoading();
        page = 1;
        requestData(true);
    }

    private void loadNextPage() {
        // Advances page before the request; refresh false makes the presenter append to the rows
        // it already holds.
        page += 1;
        requestData(false);
    }

    /**
     * Page number sent with each request; hideLoading reads it to tell a first-page result from an
     * appended one.
     */
    int page = 1;

    private void requestData(boolean refresh) {
        // The presenter answers later, on the main thread, through hideLoading, finishLoading and
        // showEmpty.
        mPresenter.requestVodList(videoId, page, refresh);
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // The presenter also calls this after a failed request or a null body, so with no usable
        // rows the fragment lands on the empty view rather than an error view.
        if (adapter.getData() == null || adapter.getData().isEmpty()
                || !(adapter.getData().get(0) instanceof NewsListEntity.BlockBean.ItemsBean)) {
            loadingLayout.showEmptyView();
        } else {
            //加载成功
            if( adapter.getData() != null && adapter.getData().size() > 0 && page == 1) {
                playFirstVideo(0);
                NewsListEntity.BlockBean.ItemsBean item = (NewsListEntity.BlockBean.ItemsBean) adapter.getData().get(0);
                item.setPlaying(true);
            }
            adapter.notifyDataSetChanged();
            loadingLayout.showFourthView();
            // Both indicators are closed whichever of pull-to-refresh or load-more started the
            // request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
    @Override
    public void showBlock(NewsListEntity.BlockBean blockBean) {

    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> block) {

    }

    /**
     * 播放视频
     * @param position
     */
    private void playFirstVideo(int position) {
        // Only item 0 is type-checked, so the row at position must be an ItemsBean as well.
        if (adapter.getData() == null || !(adapter.getData().get(0) instanceof NewsListEntity.BlockBean.ItemsBean)) {
            return;
        }
        NewsListEntity.BlockBean.ItemsBean listBean = (NewsListEntity.BlockBean.ItemsBean) adapter.getData().get(position);
        String videoPath = null;
        // Plays the path of the first entry in the first video list; if any level is null or
        // empty, nothing is set up or started.
        if (listBean.getVideoExtra() != null && listBean.getVideoExtra().getVideoList() != null
                && listBean.getVideoExtra().getVideoList().size() > 0
                && listBean.getVideoExtra().getVideoList().get(0) != null
                && listBean.getVideoExtra().getVideoList().get(0).getItemList() != null
                && listBean.getVideoExtra().getVideoList().get(0).getItemList().size() > 0) {
            videoPath = listBean.getVideoExtra().getVideoList().get(0).getItemList().get(0).getPath();
            videoPlayer.setUp(videoPath, 0);
            videoPlayer.startVideo();
        }
    }

    /**
     * 设置数据
     * @param object
     */
    @Override
    public void setData(@Nullable Object object) {

    }

    @Override
    public void finishLoading(boolean hasMore) {
        // hasMore true re-enables load-more after an earlier no-more-data state; false marks the
        // footer finished so load-more stops firing.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showEmpty() {
        // Marks no more data first so the footer stops asking for pages while the empty view
        // shows.
        finishLoading(false);
        loadingLayout.showEmptyView();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any JZVideoPlayer playback so a video does not outlive the fragment.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true (back consumed) only when JZVideoPlayer.backPress() is true; otherwise the host
        // handles back.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible fragment has an open timing span to close; the closing report also stops
        // the timer.
        if (getUserVisibleHint()) {
            recordWatchTime(false);
        }
        // Playback is released on every pause, visible or not.
        CommonVideoView.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded comes from the base class; before the first load, visibility changes open
        // or close no timing span.
        if (!isDataLoaded) {return;}
        if (isVisibleToUser) {
            lastResumeTime = System.currentTimeMillis();
            startWatchTimer();
        } else {
            // Becoming hidden closes the span and reports its length.
            recordWatchTime(false);
        }
    }

    /**
     * isInterval true comes from the timer: 300 seconds are reported, matching the five-minute
     * tick, and a new span starts now. false reports the whole seconds since lastResumeTime, e.g.
     * 90 500 ms gives 90 through integer division, then sets lastResumeTime to 0 so a second close
     * reports nothing.
     */
    private void recordWatchTime(boolean isInterval) {
        // Without a point service nothing is reported, lastResumeTime stays unchanged and the
        // timer is stopped.
        if (pointService == null) {if (watchTimer != null) {watchTimer.dispose();} return;}
        if (lastResumeTime != 0) {
            if (isInterval) {
                pointService.trackBehavior(PointBehavior.WatchVideo, videoId + "", 300);
                //重新计时
                lastResumeTime = System.currentTimeMillis();
            } else {
                long pointParam = (System.currentTimeMillis() - lastResumeTime) / 1000;
                pointService.trackBehavior(PointBehavior.WatchVideo, videoId + "", pointParam);
                lastResumeTime = 0;
            }
        }
        // Timer ticks leave the timer running; only a closing call disposes it.
        if (!isInterval && watchTimer != null && !watchTimer.isDisposed()) {
            watchTimer.dispose();
        }
    }

    private void startWatchTimer() {
        // Disposing an earlier timer first keeps a single timer even when onResume and
        // setUserVisibleHint both start timing.
        if (watchTimer != null && !watchTimer.isDisposed()) {
            watchTimer.dispose();
        }
        // First tick comes 5 minutes after start, then every 5; the mapped one-based count is
        // unused. Ticks are delivered on the main thread, where the pause handling also runs.
        watchTimer = Observable.interval(5, 5, TimeUnit.MINUTES)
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
                        recordWatchTime(true);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens a span only when this fragment is the visible page, the same check onPause uses
        // before closing one.
        if (getUserVisibleHint()) {
            lastResumeTime = System.currentTimeMillis();
            startWatchTimer();
        }
    }
}
