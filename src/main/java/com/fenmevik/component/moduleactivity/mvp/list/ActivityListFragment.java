/*
 * Shows a paged list of activities with pull-to-refresh, load-more, retry and empty states,
 * driving ActivityListPresenter and reacting to its callbacks. The fields page and hasMore are
 * shared by the refresh, load-more and retry listeners and by hideLoading, showActivities and
 * showError, so each callback reads the page that was requested. setupFragmentComponent must
 * inject the presenter, adapter, layout manager and list before initData uses them. lazyLoadData
 * starts the first request. On success the presenter calls hideLoading and then showActivities; on
 * failure it calls showError.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.list.di.DaggerActivityListFragmentComponent;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/activity/activity_list_fragment", name = "活动列表")
public class ActivityListFragment extends BaseLazyLoadFragment<ActivityListPresenter> implements ActivityListContract.View {
    @BindView(R2.id.activity_fragment_activity_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.activity_fragment_activity_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.activity_fragment_activity_list_loading_view)
    LoadingLayout loadingLayout;
    @Inject
    BaseRecyclerAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    List<ActivityEntity> activityList;

    /**
     * Holds the page of the request in flight or last loaded. It starts at 1, and refresh and
     * retry reset it to 1.
     */
    private int page = 1;
    /**
     * Cleared once a page returns fewer than 10 items. While it is false, load-more only shows a
     * toast instead of sending a request.
     */
    private boolean hasMore = true;

    @Nullable
    @Override
    public Activity getCurrentActivity() {
        // Returns null when the fragment is not attached to an activity.
        return super.getActivity();
    }

    @Override
    public void lazyLoadData() {
        // Sets the loading image before the first request. loadData(false) on page 1 then shows
        // the same loading view again.
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.showLoadingView();
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_activity_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the list component with this fragment as the view and fills every @Inject field,
        // which initData and loadData rely on.
        DaggerActivityListFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    /**
     * isPull is true only for swipe refresh, which has its own header. The full-screen loading
     * view therefore appears only for a non-pull request of page 1.
     */
    public void loadData(boolean isPull){
        if(page == 1 && !isPull){
            loadingLayout.showLoadingView();
        }
        mPresenter.loadPage(page);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry restarts from page 1 with paging re-enabled, so the error view gives way to a
        // fresh first-page load.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                hasMore = true;
                loadData(false);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> onLoadMore(layout));

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is used directly as an index into activityList.
                if(activityList.get(position) instanceof ActivityEntity){
                    ActivityEntity activity = activityList.get(position);
                    // A non-empty redirect_url opens the common page route with both the id and
                    // the url. Otherwise the activity detail route receives only the id.
                    if(StringUtils.isNotEmpty(activity.getRedirect_url())){
                        ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                                .withString("id",activity.getId())
                                .withString("url",activity.getRedirect_url())
                                .navigation();
                    }else{
                        ARouter.getInstance().build("/activity/activity_detail")
                                .withString("id",activity.getId())
                                .navigation();
                    }
                }
            }
        });
    }

    /**
     * Refresh resets paging, and page 1 makes showActivities replace the list rather than append
     * to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        hasMore = true;
        loadData(true);
    }

    /**
     * Example: page 2 returned 10 items, so load-more requests page 3. If page 3 returns 4 items,
     * hasMore becomes false. The next load-more then only toasts and marks no more data, leaving
     * page unchanged.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if(hasMore){
            page++;
            loadData(false);
        }else{
            ToastUtils.show("没有更多数据");
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The presenter calls this before showActivities. Page 1 means the request came from the first
     * load, a refresh or a retry, so the refresh header is closed; otherwise the load-more footer
     * is closed.
     */
    @Override
    public void hideLoading() {
        loadingLayout.showFourthView();
        if(page == 1){
            refreshLayout.finishRefresh();
        }else{
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * The parameter shadows the injected field, so this.activityList refers to the screen's own
     * list.
     */
    @Override
    public void showActivities(List<ActivityEntity> activityList) {
        // Page 1 replaces the contents. A null or empty first page shows the empty view and
        // returns without notifying the adapter.
        if(page == 1){
            this.activityList.clear();
            if (activityList == null || activityList.size() == 0) {
                loadingLayout.showEmptyView();
                return;
            }
        }
        // A null later page changes nothing and keeps page and hasMore as they are.
        if (activityList == null) {
            return;
        }
        // Fewer items than the page size of 10 marks the last page. An empty later page also tells
        // the user and locks load-more.
        if(activityList.size() < 10){
            hasMore = false;
            if(activityList.size() == 0){
                ToastUtils.show("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        this.activityList.addAll(activityList);
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed later page is rolled back: if page 3 fails, page becomes 2 and the next load-more
     * asks for 3 again. The error view is shown whichever page failed.
     */
    @Override
    public void showError() {
        if(page > 1){
            page--;
            refreshLayout.finishLoadMore();
        }
        this.loadingLayout.showErrorView();
    }

    /**
     * Any event posted on this tag reloads from page 1 on the main thread, because autoRefresh
     * fires the refresh listener set in initData.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/activity_detail_and_list_do_something")
    public void onSignedUp(Object msg) {
        this.refreshLayout.autoRefresh();
    }

}
