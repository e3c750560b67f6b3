/*
 * Shows a paged, pull-to-refresh list of the user's point history, with a LoadingLayout switching
 * between loading, error and content states. initData wires the list, the retry button and the
 * refresh listeners, then loads the first page. Every load goes through loadData, which sends the
 * current page to queryPointsHistory and passes the response to handleHistory on the main thread.
 * The page field is shared state: refresh resets it to 1, load-more increments it, and
 * handleHistory reads it to decide whether to replace or append the list.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.holder.MyPointHistoryHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

@Route(path = "/mine/PointDetailActivity")
public class PointDetailActivity extends BaseActivity {

    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.status_view)
    LoadingLayout statusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Retrofit service for the history request. It is null until setupActivityComponent runs, so
     * loadData must not be called before that.
     */
    private DataService dataService;
    private CommonAdapter<UserPointHistory, MyPointHistoryHolder> adapter;
    /**
     * 1-based page number sent with each request. When it is 1, handleHistory clears the adapter
     * before adding new rows.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Takes the service from the app-wide repository manager rather than building a Retrofit
        // instance here.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_point_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分明细");
        initRecyclerView();

        // Retry reloads whatever page holds, so a failed load-more retries that same page rather
        // than page 1.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        initRefresh();

        loadData();
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // CommonAdapter owns the item list. handleHistory writes into adapter.getData() directly
        // and then notifies the adapter.
        adapter = CommonAdapter.create(this, MyPointHistoryHolder.class).bindRecyclerView(recyclerView);
    }


    private void initRefresh() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The reload runs 1000 ms later on the refresh layout's view. finishLoadMore is
                // called as soon as the request starts, not when it returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before loadData so the request asks for the next page; after
                        // two load-mores, page is 3.
                        page++;
                        loadData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes handleHistory clear the old rows when the response
                        // arrives.
                        page = 1;
                        loadData();
                        refreshLayout.finishRefresh();
                        // Clears any no-more-data flag so load-more works again after a refresh.
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1500);
            }
        });
    }


    void loadData() {
        // Without a network no request is made and the error view is shown. page keeps the value
        // it already had.
        if (NetUtils.isNetworkAvailable(this)) {
            // This is shown on every call, including load-more, so the content stays hidden until
            // handleHistory or handleError changes the state.
            statusView.showLoadingView();
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);
            dataService.queryPointsHistory(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object data) {
                            // BaseObserver delivers an untyped Object, so the response is cast to
                            // the expected envelope here. Any other payload type fails with
                            // ClassCastException at this line.
                            handleHistory((BaseEntity<LinkedList<UserPointHistory>>) data);
                        }

                        @Override
                        public void handleError(Throwable e) {
                            statusView.showErrorView();
                        }
                    });
        } else {
            statusView.showErrorView();
        }
    }

    /**
     * Runs on the main thread and shows the error state unless the response succeeded. Page 1 clears the
     * list first; later pages are appended in order.
     */
    public void handleHistory(BaseEntity<LinkedList<UserPointHistory>> data) {
        if (data.isSuccess()) {
            if (page == 1) {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }

            // Rows are appended in server order. On page 1 this follows the clear above, so the
            // list holds only the new page.
            adapter.getData().addAll(data.getData());
            adapter.notifyDataSetChanged();
            statusView.showFourthView();
        } else {
            statusView.showErrorView();
        }
    }

}
