/*
 * Shows a single-column list of orders, one page at a time, and opens the order detail route for a
 * tapped order. Setup runs as in the goods list: route injection and the Retrofit service first,
 * then the adapter and listeners in initData, then the first request from lazyLoadData. Refresh,
 * retry, load-more and the order-status event all call requestOrders through the shared page
 * counter. Replies for a page beyond the current counter are dropped, and pending requests are
 * disposed of when the view is destroyed.
 */
package com.fenmevik.component.commonpage.mvp.mall.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.mall.entity.OrderList;
import com.fenmevik.component.commonpage.mvp.mall.order.holder.OrderListItemHolder;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 订单列表
 */

@Route(path = "/common_page/order_list_fragment")
public class OrderListFragment extends BaseLazyLoadFragment {


    @BindView(R2.id.loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    CommonPageService service;
    BaseRecyclerAdapter<OrderList.Order> adapter;

    /**
     * 1-based page for the next request. Refresh, retry and the status event reset it to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    int page = 1;
    /**
     * Shared with the adapter by reference, so changes here plus notifyDataSetChanged update the
     * list.
     */
    List<OrderList.Order> orders = new LinkedList<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void lazyLoadData() {
        requestOrders();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_order_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new BaseRecyclerAdapter<OrderList.Order>(orders, R.layout.commonpage_item_mall_order) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new OrderListItemHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        refreshLayout.setOnRefreshListener(this::refreshFirstPage);
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);

        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(this::retryFirstPage);

        adapter.setOnItemClickListener(this::openOrderDetail);
    }

    private void refreshFirstPage(RefreshLayout refreshLayout) {
        page = 1;
        requestOrders();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Raised before the request; a failed reply for this page lowers it again.
        page++;
        requestOrders();
    }

    private void retryFirstPage(View view) {
        page = 1;
        requestOrders();
    }

    private void openOrderDetail(int position) {
        if (orders == null || orders.size() <= 0) return;
        OrderList.Order order = orders.get(position);
        ARouter.getInstance()
                .build("/common_page/order_detail_activity")
                .withInt("id", order.getId())
                .navigation();
    }

    /**
     * Any event posted under this tag reloads from page 1, whatever the event carries.
     */
    @Subscriber(tag = "commonpage/order_status_change")
    private void orderStatusChange(Object event) {
        page = 1;
        requestOrders();
    }

    private void requestOrders() {
        // Only page 1 shows the full loading view; later pages keep the current list visible.
        if (page == 1)
            loadingLayout.showLoadingView();


        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // sourceId is the same fixed value on every request.
        params.put("sourceId", 20);

        // The page this reply belongs to, kept because page may change while the request is in
        // flight.
        final int requestedPage = page;
        service.getOrderList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object baseEntity) {
                        handleOrderResponse((BaseEntity) baseEntity);
                    }

                    public void handleOrderResponse(BaseEntity<OrderList> baseEntity) {
                        // Drops replies for a page beyond the current counter. If page 3 is
                        // requested and a refresh then resets page to 1, the page-3 reply arrives
                        // while page is 1 and is ignored.
                        if (requestedPage > page) return;
                        if (baseEntity.isSuccess()) {
                            OrderList data = baseEntity.getData();

                            if (data.getList() != null && data.getList().size() > 0) {
                                // Tests the current counter, not requestedPage. If load-more has
                                // raised page to 2 while a page-1 reply was in flight, that reply
                                // is appended instead of replacing the list.
                                if (page == 1) {
                                    orders.clear();
                                    adapter.notifyDataSetChanged();
                                }

                                orders.addAll(data.getList());
                                adapter.notifyDataSetChanged();

                                loadingLayout.showFourthView();
                            } else if (page == 1) {
                                loadingLayout.showEmptyView();
                            }

                            // Load-more stays on after any non-empty page, so the end is only
                            // found when a page comes back empty.
                            if (data.getList() == null || data.getList().size() == 0) {
                                updateLoadMoreState(false);
                            } else {
                                updateLoadMoreState(true);
                            }
                        } else {
                            loadingLayout.showErrorView();
                            // Undo the load-more increment only when no newer request has moved
                            // page. If page 3 fails while page is 3, page becomes 2, so the next
                            // load-more retries page 3.
                            if (requestedPage > 1 && page == requestedPage) page--;
                        }

                        finishRefreshing();
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // Errors are filtered like replies: a failure for a page beyond the
                        // current counter changes nothing.
                        if (requestedPage > page) return;
                        loadingLayout.showErrorView();
                        if (requestedPage > 1 && page == requestedPage) page--;
                        finishRefreshing();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // clear keeps the container reusable for requests from a recreated view.
        disposables.clear();
        super.onDestroyView();
    }

    public void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * true lifts a previous no-more-data state; false marks the footer finished so load-more stops
     * firing.
     */
    public void updateLoadMoreState(boolean canLoadMore) {
        if (canLoadMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
