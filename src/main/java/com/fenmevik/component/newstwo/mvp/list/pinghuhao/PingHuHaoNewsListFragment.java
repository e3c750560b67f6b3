/*
 * Shows a paged news list for one id inside a pull-to-refresh layout, fetching pages through the
 * injected NewsListPresenter and setting stay-time report fields inherited from ReportFragment.
 * Route arguments fill id, name, type and the gs fields, Dagger supplies the presenter, adapter
 * and layout manager, and view binding supplies the views. Lazy loading, refresh, load-more and
 * retry all go through requestData using the shared page counter. The presenter answers through
 * the NewsListContract.View callbacks, which switch the loading layout and end the refresh
 * animations. Visibility changes are posted on the event bus together with this fragment's hash
 * code.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Other modules obtain this fragment through ARouter by this path and pass arguments under the
 * keys named in the Autowired annotations.
 */
@Route(path = "/news_two/ping_hu_hao_news_list_fragment")
public class PingHuHaoNewsListFragment extends ReportFragment<NewsListPresenter> implements NewsListContract.View {

    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "name")
    protected String name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.base_loading_view)
    LoadingLayout loadingLayout;
    @Inject
    NewsAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    /**
     * Page number sent with each request; starts at 1, is reset to 1 by refresh and retry, and is
     * incremented by load-more.
     */
    int page = 1;
    //页面类型
    @Autowired(name = "gs_page_type")
    String gsPageType; //区分此页面是哪一个版本的频道页面,
    @Autowired(name = "gs_report_state")
    boolean gsSkipState;
    @Autowired(name = "only_newblue_report_state")
    protected boolean only_newblue_report_state;
    @Autowired(name = "gs_channel_id")
    String gsChannelId; //如果页面为频道页,则需要的频道id
    @Autowired(name = "gs_channel_name")
    String gsChannelName; //如果页面为频道页,则需要的频道名称
    @Autowired(name = "type")
    public String type;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public @Nullable Activity getHostActivity() {
        return super.getActivity();
    }

    private void requestData() {
        // Sends the route id and the shared page counter to the presenter, whose results come back
        // through the View callbacks below.
        mPresenter.requestPingHuHaoBlocks(id, page, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, filling mPresenter, adapter
        // and layoutManager; initData reads adapter and layoutManager, so they must be injected by
        // then.
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    boolean hasLoaded = false;//判断是否已经加载过数据

    @Override
    public void lazyLoadData() {
        requestData();
    }


    /**
     * The exact string 服务 selects the service-page report values; any other value, including null,
     * selects the channel values, which also carry the channel name and id, so id 12 gives
     * origin_item_id "12".
     */
    private void setReportInfo(String type) {
        if (TextUtils.equals(type, "服务")) {//服务页面
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
        } else {//频道页面
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;
            pageType = "首页";
            eventObjectType = "C90";
            origin_item_id = id + "";
        }
        // Both report flags are copied in either branch, taken from the gs_report_state and
        // only_newblue_report_state arguments.
        reportFragmentSkipState = gsSkipState;
        onlyNewBlueReport = only_newblue_report_state;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the Autowired fields from the arguments bundle; until this runs, id, name and the
        // gs fields hold their defaults.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Report fields are chosen from gsPageType before the list and listeners are set up.
        setReportInfo(gsPageType);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views cached for direct reuse before they go back to the
        // shared pool.
        recyclerView.setItemViewCacheSize(20);
        //下拉刷新上拉加载
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        //加载图片
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(this::onRetry);
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Returning to page 1 makes the next request start over from the first page.
        page = 1;
        requestData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more after page 1 asks for page 2.
        page++;
        requestData();
    }

    private void onRetry(View v) {
        page = 1;
        requestData();
    }

    /**
     * Redraws the current adapter contents when an event with this tag is posted; the event object
     * itself is not read, and any exception from the redraw is caught and dropped.
     */
    @Subscriber(tag = "news/news_ping_hu_hao_subscribe_update")
    public void getData(Object event) {
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Called when a request ends: switches the loading layout out of its loading state and
        // stops both the refresh and the load-more animations, whichever was running.
        loadingLayout.showFourthView();//隐藏正在显示状态的View
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();//隐藏刷新和加载动画
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void finishLoading(boolean hasMore) {
        // true re-enables load-more after an earlier no-more-data state; false shows the
        // end-of-list state and stops further load-more.
        if (hasMore)
            refreshLayout.resetNoMoreData();
        else
            refreshLayout.finishLoadMoreWithNoMoreData();

    }

    @Override
    public void showBlock(NewsListEntity.BlockBean blockBean) {

    }

    @Override
    public void showEmpty() {
        // Load-more is switched off before the empty view appears, so pulling up on an empty list
        // does not fetch again.
        finishLoading(false); //完成刷新
        loadingLayout.showEmptyView();//空数据状态
    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blockBeans) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    long lastEventTime = 0l;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //此页面用户是否可见
        if (isVisibleToUser) {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
