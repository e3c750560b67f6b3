/*
 * Shows one filtered list of point records, grouped under date headers, in a lazily loaded
 * fragment with pull-to-refresh and load-more. The first load starts in lazyLoadData. Retry,
 * refresh and load-more all go through loadData, which requests getPointsList with page, type and
 * limit and passes the response to handleResult on the main thread. handleResult sets the
 * LoadingLayout state and hands non-empty pages to addItems, which inserts a
 * UserPointDetailTitleBean before each run of records that share a date. The page field is shared
 * by the listeners, loadData, handleResult and addItems.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.MultiTypeAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailTitleBean;
import com.fenmevik.component.mine.mvp.point.holder.MyPointDetailHolder;
import com.fenmevik.component.mine.mvp.point.holder.MyPointDetailTitleHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分明细
 */

@Route(path = "/mine/PointDetailFragment")
public class PointDetailFragment extends BaseLazyLoadFragment {

    @BindView(R.id.status_view)
    LoadingLayout statusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Filled by ARouter.inject in setupFragmentComponent from the "type" argument, then sent
     * unchanged as the request's type.
     */
    @Autowired(name = "type")
    int type;


    private DataService dataService;

    private MultiTypeAdapter adapter;
    /**
     * 1-based page number. Page 1 makes addItems clear the adapter first, and handleResult uses
     * the page to choose between the empty state and ending load-more.
     */
    private int page = 1;
    /**
     * Page size, sent as limit with each request.
     */
    int limit = 30;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_point_detail;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before any load; otherwise type still holds the field default of 0 instead of
        // the argument value.
        ARouter.getInstance().inject(this);
        dataService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initRecyclerView();

        // Retry shows the loading view itself, because loadData does not.
        statusView.setOnRetryClickListener(v -> {
            statusView.showLoadingView();
            loadData();
        });

        initRefresh();
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Each bean class is mapped to a holder, so the adapter's mixed list of headers and
        // records picks its holder by item class.
        adapter.register(UserPointDetailTitleBean.class, MyPointDetailTitleHolder.class);
        adapter.register(UserPointDetailBean.class, MyPointDetailHolder.class);
    }

    private void initRefresh() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before loadData so the request asks for the next page. The
                        // load-more spinner stops right after the request starts.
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
                        page = 1;
                        loadData();
                        refreshLayout.finishRefresh();
                        // Clears the no-more-data state that handleResult sets, so load-more works
                        // again after a refresh.
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1500);
            }
        });
    }

    void loadData() {
        // No loading state is shown here. Callers that need one, such as retry and lazyLoadData,
        // show it before calling.
        if (NetUtils.isNetworkAvailable(getActivity())) {
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("type", type);
            map.put("limit", limit);
            dataService.getPointsList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object object) {
                            handleResult((BaseEntity<List<UserPointDetailBean>>) object);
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
     * Appends one page of records and inserts a date header before each record whose date differs
     * from the record before it. The first record is compared with the last record already in the
     * adapter, so a date that spans two pages gets only one header. Example: the adapter ends with
     * a record dated A and the list is [A, A, B]; this appends A, A, header B, B.
     */
    private void addItems(List<UserPointDetailBean> list) {
        if (page == 1) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }

        // Stays null when the adapter is empty, as after the page-1 clear, or when its last item
        // is a header. The first record then gets a header, unless its own date is also null,
        // since TextUtils.equals treats two nulls as equal.
        final String[] lastDate = {null};
        if (adapter.getData() != null && adapter.getData().size() > 0 && adapter.getData().get(adapter.getData().size() - 1) instanceof UserPointDetailBean)
            lastDate[0] = ((UserPointDetailBean) adapter.getData().get(adapter.getData().size() - 1)).getCreatedOnlyDate();

        for (int i = 0; i < list.size(); i++) {
            UserPointDetailBean item = list.get(i);
            if (i == 0 && TextUtils.equals(item.getCreatedOnlyDate(), lastDate[0])) {
                adapter.addItem(item);
            } else if (i == 0 && !TextUtils.equals(item.getCreatedOnlyDate(), lastDate[0])) {
                UserPointDetailTitleBean title = new UserPointDetailTitleBean();
                title.setCreatedOnlyDate(item.getCreatedOnlyDate());
                adapter.addItem(title);
                adapter.addItem(item);
            } else {
                // Records after the first compare with the previous record in the same list, not
                // with the adapter.
                if (!TextUtils.equals(item.getCreatedOnlyDate(), list.get(i - 1).getCreatedOnlyDate())) {
                    UserPointDetailTitleBean title = new UserPointDetailTitleBean();
                    title.setCreatedOnlyDate(item.getCreatedOnlyDate());
                    adapter.addItem(title);
                }
                adapter.addItem(item);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Content is shown first. A failed or empty response on page 1 switches to the empty state; on
     * later pages the listed items stay and refresh.finishLoadMoreWithNoMoreData() is called.
     */
    public void handleResult(BaseEntity<List<UserPointDetailBean>> data) {
        statusView.showFourthView();

        // A null or empty list is handled like a failure, so an empty page never reaches addItems.
        if (data.isSuccess() && data.getData() != null && data.getData().size() > 0) {
            addItems(data.getData());
        } else {
            if (page == 1) {
                //全局空布局
                statusView.showEmptyView();
            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void lazyLoadData() {
        statusView.showLoadingView();
        // Loads whatever page holds, which is 1 on first display.
        loadData();
    }
}
