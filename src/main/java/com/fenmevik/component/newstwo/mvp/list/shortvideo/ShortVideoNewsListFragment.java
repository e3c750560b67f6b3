/*
 * Shows one channel's news items in a staggered two-column grid and opens the short-video detail
 * page for a tapped item. Dagger fills the presenter, adapter and layout manager in
 * setupFragmentComponent, and ARouter fills id, name, type, source and the dispatch service in
 * onViewCreated. initData then ties refresh, load-more and retry to the presenter. The page field
 * is the paging state: reload sets it to 1, load-more adds one, and every request sends id, page
 * and a refresh flag to loadNewsList. The presenter reports back through the View methods, and
 * video playback is released on scroll-off, destroy, or handled on back press.
 */
package com.fenmevik.component.newstwo.mvp.list.shortvideo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColGridItemDecoration;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 栏目页面 二列信息流
 */
@Route(path = "/news_two/short_video_news_list_fragment")
public class ShortVideoNewsListFragment extends ReportFragment<TwoColNewsListPresenter> implements FragmentBackHandler, NewsListContract.View, HeaderScrollHelper.ScrollableContainer {

    @Inject
    SpecialNewsAdapter newsAdapter;
    @Inject
    StaggeredGridLayoutManager layoutManager;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;

    /**
     * Page last requested, starting at 1; it goes with every load request and with the detail-page
     * dispatch.
     */
    int page = 1;

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * First load shows the loading view and requests the current page as a refresh; unlike
     * reloadData it does not set page back to 1.
     */
    @Override
    public void lazyLoadData() {
        showLoading();
        mPresenter.loadNewsList(id, page, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    /**
     * Must run before initData, which uses newsAdapter, layoutManager and mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Route arguments filled in onViewCreated; initData reads id and name, so it depends on that
     * injection having run first.
     */
    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "source")
    public String source;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //将此页面注入路由
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        /**基础信息*/
        eventCode = "APS0021";
        eventName = "频道停留时长";
        eventAction = name;
        pageType = "首页";
        eventObjectType = "C90";
        /**基础信息*/

        mPresenter.setGsChannelId(String.valueOf(id));
        mPresenter.setGsChannelName(name);

        recyclerView.setAdapter(newsAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // 6dp padding on left, top and right, none at the bottom.
        recyclerView.setPadding(DisplayUtil.dip2px(getContext(),6.0F),DisplayUtil.dip2px(getContext(),6.0F),DisplayUtil.dip2px(getContext(),6.0F),0);
        // The override ignores position, so every item gets the same edge flags: indexes 0 and 2
        // set, 1 and 3 cleared.
        TwoColGridItemDecoration gridItemDecoration = new TwoColGridItemDecoration(getContext(), 12, Color.parseColor("#ffffff")) {
            @Override
            public boolean[] getDividerEdges(int position) {
                boolean[] edges = {false, false, false, false};
                edges[0] = true;
                edges[2] = true;
                return edges;
            }
        };
        recyclerView.addItemDecoration(gridItemDecoration);
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> onRetry(v));

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a detached item holds the player whose sources include the one now playing,
                // all videos are released, unless the current player's currentScreen is 2.
                JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.video_player);
                if (jzVideoPlayer != null && jzVideoPlayer.dataSourceObjects != null) {
                    int length = jzVideoPlayer.dataSourceObjects.length;
                    // The length check keeps an empty source array from reaching the contains
                    // test.
                    if (length > 0 && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });

        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openNewsDetail(position);
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void onRetry(View view) {
        reloadData();
    }

    /**
     * Pull-to-refresh and retry both come here, so the full loading view is shown even for a
     * pull-to-refresh.
     */
    private void reloadData() {
        showLoading();
        page = 1;
        loadData(true);
    }

    /**
     * Page is advanced before the request, so after a first load of page 1 the first load-more
     * asks for page 2.
     */
    private void loadNextPage() {
        page++;
        loadData(false);
    }

    private void loadData(boolean isRefresh) {
        mPresenter.loadNewsList(id, page, isRefresh);
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void showBlock(NewsListEntity.BlockBean block) {

    }

    /**
     * Marks that no more data can be loaded, then shows the empty view.
     */
    @Override
    public void showEmpty() {
        finishLoading(false);
        loadingLayout.showEmptyView();
    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blocks) {

    }

    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }

    /**
     * Switches the loading layout to its fourth view and stops both the refresh and the load-more
     * indicators, whichever one is running.
     */
    @Override
    public void hideLoading() {
        loadingLayout.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * hasMore true re-enables load-more after an earlier no-more state; false shows the no-more
     * footer and stops further load-more calls.
     */
    @Override
    public void finishLoading(boolean hasMore) {
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Changes the adapter's items in place; the loop clears start flags left by earlier taps so
     * just the tapped item is marked.
     */
    private void openNewsDetail(int position) {
        List<NewsListEntity.BlockBean.ItemsBean> list = newsAdapter.getData();
        // The clicked item alone is marked as the start. It gets the following item's title only
        // when one exists, so the last item gets no next title.
        if (list != null && list.size() > position) {
            for (NewsListEntity.BlockBean.ItemsBean item : list) {
                item.setStartPosition(false);
            }
            list.get(position).setStartPosition(true);
            if (list.size() > position + 1) {
                list.get(position).setNextTitle(list.get(position + 1).getTitle());
            }
        }
        // Dispatch happens even when position is out of range; then no item is marked, and a null
        // list is serialized by Gson as "null".
        if (dispatchNewsDetailService != null) {
            // Sends the whole list as JSON with the last requested page, the tapped position, the
            // channel id as text and the type.
            dispatchNewsDetailService.openDouShortVideo(new Gson().toJson(list), page, position, String.valueOf(id), type);
        }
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

    /**
     * Visibility is posted under the "fragment_visible_status" tag and keyed by this fragment's
     * hashCode, before the base class handles the hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            //用EventBus发消息通知当前fragment可见
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), true), "fragment_visible_status");
        } else {
            //用EventBus发消息通知当前fragment不可见
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any video still playing when the fragment goes away.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * True means the video player used the back press; false lets the host handle it.
     */
    @Override
    public boolean onBackPressed() {//返回键监听
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }
}
