/*
 * Shows one channel's news in a grid with pull-to-refresh, paged load-more and a loading, empty
 * and error layout. Route arguments come from ARouter injection, the presenter, adapter and
 * GridLayoutManager from Dagger, and the views from view binding; initData wires them together and
 * fills the reporting fields of the ReportFragment base. The page counter is shared by refresh,
 * load-more and retry: each resets or advances it and asks the presenter for that page, and the
 * presenter answers through the NewsListContract.View callbacks. It also releases inline video
 * when the playing row leaves the window and when the fragment is destroyed.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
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
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Route(path = "/news_two/two_col_news_list_fragment")
public class TwoColNewsListFragment extends ReportFragment<TwoColNewsListPresenter> implements FragmentBackHandler, NewsListContract.View, HeaderScrollHelper.ScrollableContainer {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;

    @Inject
    GridLayoutManager layoutManager;
    @Inject
    SpecialNewsAdapter adapter;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "type")
    public String type;

    @Autowired(name = "source")
    public String source;

    @Autowired(name = "id")
    protected int channelId;

    @Autowired(name = "name")
    protected String name;

    @Autowired(name = "gs_report_state")
    boolean gsSkipState;

    @Autowired(name = "gs_channel_id")
    String gsChannelId;

    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    /**
     * One-based number of the last page requested.
     */
    int page = 1;

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }


    /**
     * Requests the current page with the flag set to true, as refresh and retry do; load-more
     * passes false.
     */
    @Override
    public void lazyLoadData() {
        mPresenter.loadNewsList(channelId, page, true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent

                .builder()

                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Route fields are filled only here, so code that reads channelId, name or the gs fields
        // needs this call to have happened first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        eventCode = "APS0021";
        eventName = "\u9891\u9053\u505c\u7559\u65f6\u957f";


        eventAction = name;
        pageType = "\u9996\u9875";
        eventObjectType = "C90";

        // The channel ID becomes the reported item ID as a decimal string, for example 42 gives
        // "42".
        origin_item_id = channelId + "";

        // A non-empty gs value wins; otherwise the channel's own name and ID are used, so an empty
        // gsChannelId with channelId 42 sends "42".
        mPresenter.setGsChannelName(TextUtils.isEmpty(gsChannelName) ? name : gsChannelName);
        mPresenter.setGsChannelId(TextUtils.isEmpty(gsChannelId) ? (channelId + "") : gsChannelId);
        reportFragmentSkipState = gsSkipState;

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 detached rows ready for reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);
        // The 6 dp padding adds to the decoration's 6 dp half gaps, so the outer edges get 12 dp,
        // the same as the gap between two columns; bottom padding is 0.
        recyclerView.setPadding(DisplayUtil.dp2px(getContext(), 6.0F), DisplayUtil.dp2px(getContext(), 6.0F), DisplayUtil.dp2px(getContext(), 6.0F), 0);

        recyclerView.addItemDecoration(new TwoColGridItemDecoration(getContext(), 12, Color.parseColor("#ffffff")) {
            @Override
            public boolean[] getDividerEdges(int position) {
                // Indices 0 and 2 are LEFT and RIGHT in the base class's order, so every cell gets
                // side gaps only and rows get no vertical gap from this decoration.
                boolean[] edges = new boolean[]{false, false, false, false};

                edges[0] = true;
                edges[2] = true;
                return edges;
            }
        });

        refreshLayout.setOnRefreshListener(this::refreshData);
        refreshLayout.setOnLoadMoreListener(this::loadMoreData);

        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(this::retryLoad);

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A release happens only when the detached row's player has a source that matches
                // the media manager's current source, and the current player is not in screen
                // state 2.
                JZVideoPlayer player = view.findViewById(R.id.video_player);
                if (player != null && player.dataSourceObjects != null && player.dataSourceObjects.length > 0) {
                    if (JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentPlayer = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentPlayer != null && currentPlayer.currentScreen != 2) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position indexes getData(); only news item beans open a detail page,
                // and other row types ignore the click.
                Object data = adapter.getData().get(position);
                if (data instanceof NewsListEntity.BlockBean.ItemsBean) {
                    NewsListEntity.BlockBean.ItemsBean item = (NewsListEntity.BlockBean.ItemsBean) data;
                    NewsUtil.openItem(dispatchNewsDetailService, item);
                }

            }
        });

    }

    @Override
    public void showEmpty() {
        // An empty result also puts load-more into the no-more-data state before the empty view
        // shows.
        finishLoading(false);
        loadingLayout.showEmptyView();
    }

    private void refreshData(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.loadNewsList(channelId, page, true);
    }

    /**
     * Advances the counter before the request, for example from 1 to 2, and passes false, unlike
     * refresh and retry.
     */
    private void loadMoreData(RefreshLayout refreshLayout) {
        page += 1;
        mPresenter.loadNewsList(channelId, page, false);
    }

    private void retryLoad(View view) {
        page = 1;
        mPresenter.loadNewsList(channelId, page, true);
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }

    /**
     * Calls showFourthView on the loading layout, then ends both the refresh and the load-more
     * state, whichever one was running.
     */
    @Override
    public void hideLoading() {
        loadingLayout.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * True re-enables load-more after an earlier no-more-data state; false shows the end-of-list
     * state.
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
    public void showBlocks(List<NewsListEntity.BlockBean> blocksBean) {

    }

    @Override
    public void showBlock(NewsListEntity.BlockBean blocksBean) {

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
        if (isVisibleToUser) {
            // Posts under the "fragment_visible_status" tag with this instance's hashCode, so
            // subscribers can tell which fragment changed visibility.
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any video still playing once the fragment's own teardown is done.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed when JZVideoPlayer.backPress() returns true. Returning false lets the host
        // handle it.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }

}
