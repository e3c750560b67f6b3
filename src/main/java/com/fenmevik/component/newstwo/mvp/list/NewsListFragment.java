/*
 * Shows a paged, pull-to-refresh list of news blocks in a RecyclerView and asks NewsListPresenter
 * for data. The request is one of five kinds, chosen from the routing arguments. pageIndex is
 * shared state: refresh and retry reset it to 1, load-more increments it, and loadData treats page
 * 1 as a refresh. The fragment also sets the page-stay analytics fields it inherits from
 * ReportFragment, and posts EventBus events for visibility changes and for scroll start and end.
 * It releases video players when their rows scroll away or the fragment is destroyed.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/news_two/news_list_fragment")
public class NewsListFragment extends ReportFragment<NewsListPresenter> implements FragmentBackHandler, NewsListContract.View, HeaderScrollHelper.ScrollableContainer {


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;

    /**
     * Dagger supplies this in setupFragmentComponent, together with mPresenter and layoutManager.
     * initData attaches the adapter and the layout manager to recyclerView.
     */
    @Inject
    NewsAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;

    /**
     * Used as the channel id in requests. As a string, it is also the fallback gs channel id and
     * the origin item id in analytics.
     */
    @Autowired(name = "id")
    protected int newsId;

    @Autowired(name = "name")
    protected String name;

    @Autowired(name = "order")
    protected String order;

    @Autowired(name = "type")
    public String type;

    @Autowired(name = "category_town_id")
    protected String categoryTownId;

    @Autowired(name = "only_newblue_report_state")
    protected boolean only_newblue_report_state;

    /**
     * 1-based page number. A request for page 1 is treated as a refresh.
     */
    int pageIndex = 1;

    // gs上报所需参数
    @Autowired(name = "gs_page_type")
    String gsPageType;
    @Autowired(name = "gs_report_state")
    boolean gsSkipState;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    public NewsListFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter,
        // adapter and layoutManager. The presenter must exist before initData calls it.
        DaggerNewsListFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
    /**
     * 获取数据
     *
     */
    private void loadData() {
        // A town category overrides type and paging. The town request receives only newsId and
        // categoryTownId, so pageIndex is not passed.
        if (!TextUtils.isEmpty(categoryTownId)) {
            mPresenter.requestTownBlocks(newsId, categoryTownId);
        } else {
            // For example, pull-to-refresh sets pageIndex to 1, so isRefresh is true. The second
            // load-more after that sends page 3 with isRefresh false.
            boolean isRefresh = (pageIndex == 1);
            if (TextUtils.equals(type, "subscription")) {
                mPresenter.requestSubscriptionNews(newsId, pageIndex, isRefresh);

            } else if (TextUtils.equals(type, "search")) {
                // Only the search kind swaps the loading image before requesting. It searches by
                // name and order, not by newsId.
                loadingLayout.setLoadingImage(R.drawable.search_loading);
                mPresenter.requestSearchBlocks(name, order, pageIndex, isRefresh);
            } else if (TextUtils.equals(type, "ping_hu_hao_list")) {
                mPresenter.requestPingHuHaoBlocks(newsId, pageIndex, isRefresh);
            } else {
                // Any other type, including null, takes the plain channel request.
                mPresenter.requestBlocks(newsId, pageIndex, isRefresh);
            }
        }
    }

    @Override
    public void lazyLoadData() {
        // The first load goes through loadData with pageIndex still 1, so it counts as a refresh.
        loadData();
    }

    /**
     * 上报埋点参数
     *
     * @param gsPageType
     */
    private void reportPageStay(String gsPageType) {
        // If either the page type or the channel name equals the same literal, the first event set
        // is chosen. Every other case reports channel stay, with name as the action and newsId as
        // the origin item id.
        if(TextUtils.equals(gsPageType, "服务") || TextUtils.equals(name, "服务")){
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
        }else{
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;
            pageType = "首页";
            eventObjectType = "C90";
            origin_item_id = newsId + "";
        }
        // Both flags are copied in either case.
        reportFragmentSkipState = gsSkipState;
        onlyNewBlueReport = only_newblue_report_state;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injects the routing arguments into the @Autowired fields. Any code that reads newsId,
        // type or the gs fields depends on this having run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Search lists report a fixed channel name and set no channel id. Other lists fall back to
        // name and to newsId when the gs channel values are empty.
        if (TextUtils.equals(type, "search")) {
            mPresenter.setGsChannelName("搜索");
        } else {
            mPresenter.setGsChannelName(TextUtils.isEmpty(gsChannelName)?name:gsChannelName);
            mPresenter.setGsChannelId(TextUtils.isEmpty(gsChannelId)? newsId + "" : gsChannelId);
        }
        reportPageStay(gsPageType);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize says that adapter changes do not change the RecyclerView's own size. The
        // 20-item cache keeps recently scrolled rows out of the recycle pool.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout ->
                onRefresh(refreshLayout));//刷新回调
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout ->
                onLoadMore(refreshLayout));//加载更多回调
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(view -> onRetryClick(view));//错误重试


        //当视频滑出界面时需要释放
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A detached row releases all videos only if its player holds the currently
                // playing source and the current player's currentScreen is not 2.
                JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_player);
                if (jzVideoPlayer != null && jzVideoPlayer.dataSourceObjects != null
                        && jzVideoPlayer.dataSourceObjects.length > 0 &&
                        JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                    if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // The end event is posted at the first idle after a start event. Any other
                    // idle only records its time, and only if more than 300 ms have passed since
                    // the last recorded idle time.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        long flightEndTime = System.currentTimeMillis();
                        if (isSuspendAnimating || flightEndTime - lastScrollTime > 300) {
                            if (isSuspendAnimating) {
                                EventBus.getDefault().post(new Object(), "suspend_anim_end");
                                isSuspendAnimating = false;
                            }
                            lastScrollTime = flightEndTime;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging posts the start event once per gesture. isSuspendAnimating
                        // blocks repeats until an idle state resets it.
                        if (!isSuspendAnimating) {
                            EventBus.getDefault().post(new Object(), "suspend_anim_start");
                            isSuspendAnimating = true;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });
    }


    /**
     * Scroll-tracking state used only by the listener above. lastScrollTime starts at 0, so the
     * first idle always records its time.
     */
    boolean isSuspendAnimating = false;
    long lastScrollTime = 0;

    /**
     * 刷新的回调
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, which loadData treats as a refresh.
        pageIndex = 1;
        loadData();
    }

    /**
     * 加载更多的回调
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more advances the page before loading, so the request asks for the next page.
        ++pageIndex;
        loadData();
    }

    /**
     * 错误重试
     */
    private void onRetryClick(View view) {
        // A retry after an error starts over from page 1.
        pageIndex = 1;
        loadData();
    }


    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateUserStatus(Object status) {
        // A subscription change reloads the first page as a refresh. Other list kinds ignore the
        // event.
        if (TextUtils.equals(type, "subscription")) {
            pageIndex= 1;
            mPresenter.requestSubscriptionNews(newsId, pageIndex, true);
        }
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
        // Stops both the refresh and the load-more animations, whichever one was running, and
        // switches the loading layout through showFourthView.
        loadingLayout.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void finishLoading(boolean hasMore) {
        // true clears a no-more-data state left by an earlier page, such as after a refresh. false
        // disables further load-more.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showEmpty() {
        // An empty result ends loading with hasMore false before the empty view is shown.
        finishLoading(false);
        loadingLayout.showEmptyView();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_refresh_apptemplate")
    public void onRefreshApptemplate(String event) {
        adapter.notifyDataSetChanged();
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each change posts this fragment's hashCode and its new visibility under the same tag
        // before the base class handles it. Listeners can use the hashCode to tell several list
        // fragments apart.
        if (isVisibleToUser) {
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all video players after the base teardown.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the video player consumed the back press; otherwise the host
        // handles it.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void showBlock(NewsListEntity.BlockBean blockBean) {
    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> list) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
