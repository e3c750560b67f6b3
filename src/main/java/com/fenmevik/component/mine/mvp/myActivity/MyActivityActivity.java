/*
 * Shows the list returned by getMySignupList one page at a time. onResume starts the first load,
 * and pull-to-refresh and load-more call the same loadActivities with a shared pageIndex.
 * loadActivities requests one page through the Retrofit DataService on an IO thread and hands a
 * successful result, on the main thread, to showActivities. showActivities switches the
 * LoadingLayout between its empty and content views and fills the adapter; loadActivities itself
 * shows the loading and error views. firstLoad decides whether the loading view appears and
 * whether onResume loads again, and hasMore decides whether load-more sends another request.
 * Tapping a row opens that activity's detail through a service that ARouter injects.
 */
package com.fenmevik.component.mine.mvp.myActivity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.activity.DispatchActivityDetailService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;
import com.fenmevik.component.mine.mvp.myActivity.holder.MyActivityHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Route(path = "/mine/my_activity_activity")
public class MyActivityActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.multiple_status_view)
    LoadingLayout multipleStatusView;

    /**
     * Created in initRecyclerView. showActivities clears and appends to its data, so it must exist
     * before any response arrives.
     */
    private CommonAdapter<PersonActivity, MyActivityHolder> adapter;
    /**
     * Assigned in setupActivityComponent and used by every page request.
     */
    DataService dataService;
    /**
     * Stays null until ARouter.inject runs in initData. onItemClick depends on it.
     */
    @Autowired(name = "/activity/service/activity_detail")
    DispatchActivityDetailService dispatchActivityDetailService;
    /**
     * One-based page number. Load-more raises it before the request, a failed or unsuccessful
     * later page lowers it again, and refresh resets it to 1. A page-1 response replaces the list
     * instead of appending.
     */
    private int pageIndex = 1;
    /**
     * This is both the size sent with each request and the threshold for deciding that the last
     * page has been reached.
     */
    private int pageSize = 10;
    private boolean firstLoad = true; // 标识第一次加载
    private boolean hasMore = true; // 标识是否加载完所有数据

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Obtains the Retrofit implementation of DataService from the application component's
        // repository manager.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills dispatchActivityDetailService. It must run before any row can be tapped.
        ARouter.getInstance().inject(MyActivityActivity.this);
        toolbar.setTitle("");
        tvTitle.setText("我的活动");
        setSupportActionBar(toolbar);
        // The adapter must exist before the first load that onResume starts.
        initRecyclerView();
        initRefresh();
        // Retry re-requests whatever page pageIndex currently points at.
        multipleStatusView.setOnRetryClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        loadActivities();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only until a request has actually been sent. Offline, or after a failed first
        // page, firstLoad is true, so coming back to the screen tries again.
        if (recyclerView != null && firstLoad) {
            loadActivities();
        }
    }

    void loadActivities() {
        if (firstLoad) {
            // The loading view appears only for the first load. Refresh and load-more rely on the
            // refresh layout's own indicators.
            multipleStatusView.showLoadingView();
        }
        // When offline, the error view is shown and firstLoad stays true.
        if (NetUtils.isNetworkAvailable(Utils.getContext())) {
            dataService
                    .getMySignupList(pageIndex, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<List<PersonActivity>>>() {
                        /**
                         * @param entity json解析对象
                         */
                        @Override
                        public void handleNext(BaseEntity<List<PersonActivity>> entity) {
                            // An unsuccessful response leaves the current view state as it is; on
                            // later pages the page index goes back by one.
                            if (entity.isSuccess()) {
                                showActivities(entity.getData());
                            } else if (pageIndex > 1) {
                                pageIndex--;
                            }
                        }

                        @Override
                        public void handleError(Throwable t) {
                            // If page 1 fails, the error view replaces the list. If a later page
                            // fails, pageIndex goes back: a load-more that moved to page 3 and
                            // failed returns it to 2, so the next load-more asks for page 3 again
                            // and the rows already shown stay.
                            if (pageIndex == 1) {
                                firstLoad = true;
                                multipleStatusView.showErrorView();
                            } else {
                                pageIndex--;
                            }
                        }
                    });

            // Cleared once a request has been sent; a failed first page sets it again.
            firstLoad = false;
        } else {
            multipleStatusView.showErrorView();
        }
    }

    public void showActivities(List<PersonActivity> activities) {
        // If page 1 is null or has no items, the empty view is shown instead of the list.
        if ((activities == null || activities.size() == 0) && pageIndex == 1) {
            multipleStatusView.showEmptyView();
            return;
        }
        // A null later page ends paging without changing the view or the rows.
        if (activities == null) {
            hasMore = false;
            return;
        }

        multipleStatusView.showFourthView();

        // For example, 7 items with pageSize 10 sets hasMore to false. Exactly 10 items keep it
        // true, so one more request may come back empty; that empty list then clears hasMore and
        // adds no rows.
        if (activities.size() < pageSize) {
            hasMore = false;
        }

        // A page-1 result replaces the current rows, which is how a refresh drops old data.
        if (pageIndex == 1) {
            adapter.clear();
        }
        adapter.getData().addAll(activities);
        adapter.notifyDataSetChanged();
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Builds the adapter around MyActivityHolder and attaches it to the list. A click passes
        // the row position and its PersonActivity.
        adapter = CommonAdapter.create(this, MyActivityHolder.class)
                .bindRecyclerView(recyclerView)
                .setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(int position, PersonActivity entity) {
        // The detail is opened by the item's event_id.
        dispatchActivityDetailService.openActivityDetail(entity.getEvent_id());
    }

    private void initRefresh() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 模拟耗时操作
                refreshLayout.getLayout().postDelayed(() -> {
                    // 刷新一定要归零
                    pageIndex = 1;
                    // firstLoad is already false here, so no loading view appears, and the page-1
                    // response clears the adapter before adding rows.
                    loadActivities();
                    // The response is delivered on the main thread only after this runnable
                    // returns, so resetting hasMore here cannot overwrite the value that the new
                    // page sets.
                    hasMore = true;
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                }, 1500);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 模拟耗时操作
                refreshLayout.getLayout().postDelayed(() -> {
                    // The counter is raised before hasMore is checked, so the page that gets
                    // requested is always the next one.
                    pageIndex++;
                    // Once a short or null page has cleared hasMore, a toast appears and the
                    // footer switches to its no-more-data state without any request.
                    if (!hasMore) {
                        ToastUtils.show("没有更多数据");
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        loadActivities();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts as back. The event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
