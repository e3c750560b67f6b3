/*
 * Shows a two-column grid of goods for one classification, one page at a time, and opens the goods
 * detail route when a cell is tapped. setupFragmentComponent sets up the route arguments and the
 * Retrofit service, initData builds the adapter and wires the listeners, and lazyLoadData sends
 * the first request. Refresh, retry and load-more all call requestGoods, which reads the shared
 * page counter. Each reply updates goodsList, the list the adapter renders, on the main thread.
 */
package com.fenmevik.component.commonpage.mvp.mall.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.mall.entity.GoodsListEntity;
import com.fenmevik.component.commonpage.mvp.mall.list.holder.GoodsListItemHolder;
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

/**
 * 商品列表
 */
@Route(path = "/common_page/mall_goods_list_fragment")
public class GoodsListFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loadingLayoutId)
    LoadingLayout loadingLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Classification sent as classifyId with every page request; set from the "id" route argument
     * when ARouter injects this fragment.
     */
    @Autowired(name = "id")
    int id;

    CommonPageService service;

    BaseRecyclerAdapter<GoodsListEntity.Goods> adapter;
    /**
     * 1-based page the next request asks for. Refresh and retry reset it to 1, load-more raises
     * it, and a failed later page lowers it back.
     */
    int page = 1;
    /**
     * The adapter keeps this exact list, so clearing or adding here, followed by
     * notifyDataSetChanged, is what changes the grid.
     */
    List<GoodsListEntity.Goods> goodsList = new LinkedList<>();

    /**
     * Collects each request's subscription so onDestroyView can dispose of replies that would
     * otherwise touch released views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void lazyLoadData() {
        requestGoods();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_goods_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills id from the arguments; it has to run before requestGoods, which sends id as
        // classifyId.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new BaseRecyclerAdapter<GoodsListEntity.Goods>(goodsList, R.layout.commonpage_item_goods_list) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new GoodsListItemHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        refreshLayout.setOnRefreshListener(this::refreshFirstPage);
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);

        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(this::retryFirstPage);

        adapter.setOnItemClickListener(this::openGoodsDetail);
    }

    private void refreshFirstPage(RefreshLayout refreshLayout) {
        page = 1;
        requestGoods();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Raised before the request; if that page fails, the reply handlers undo the increment.
        page++;
        requestGoods();
    }

    private void retryFirstPage(View view) {
        page = 1;
        requestGoods();
    }

    private void openGoodsDetail(int position) {
        if (goodsList == null || goodsList.size() <= 0) return;

        GoodsListEntity.Goods goods = goodsList.get(position);

        ARouter.getInstance()
                .build("/common_page/goods_detail_fragment")
                .withString("name", goods.getName())
                .withInt("id", goods.getId())
                .withInt("classify_id", goods.getClassifyId())
                .navigation();
    }

    private void requestGoods() {
        try {
            // Only a first-page load switches to the full loading view; later pages leave the
            // current grid showing.
            if (page == 1)
                loadingLayout.showLoadingView();


            // Snapshot of the page this request is for, since page can change before the reply
            // arrives. For example, a second load-more makes page 4 while page 3 is still in
            // flight.
            final int requestPage = page;
            Map<String, Object> params = new HashMap<>();
            params.put("page", requestPage);
            params.put("classifyId", id);

            // The call runs on the io scheduler and its callbacks run on the main thread, because
            // they touch views and goodsList.
            service.getGoodsList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposables::add)
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object baseEntity) {
                            handleGoodsResponse((BaseEntity) baseEntity);
                        }

                        public void handleGoodsResponse(BaseEntity<GoodsListEntity> baseEntity) {
                            if (baseEntity.isSuccess()) {
                                GoodsListEntity data = baseEntity.getData();

                                // A non-empty page replaces the list when it is page 1 and is
                                // appended otherwise. An empty page 1 shows the empty view, and an
                                // empty later page leaves the grid unchanged.
                                if (data.getList() != null && data.getList().size() > 0) {
                                    if (requestPage == 1) {
                                        goodsList.clear();
                                        adapter.notifyDataSetChanged();
                                    }

                                    goodsList.addAll(data.getList());
                                    adapter.notifyDataSetChanged();

                                    loadingLayout.showFourthView();
                                } else if (requestPage == 1) {
                                    loadingLayout.showEmptyView();
                                }

                                // Load-more stays enabled after any non-empty page, so the end of
                                // the data is only noticed when a request comes back with nothing.
                                if (data.getList() == null || data.getList().size() == 0) {
                                    updateLoadMoreState(false);
                                } else {
                                    updateLoadMoreState(true);
                                }
                            } else {
                                // Undo the load-more increment only if no newer request has moved
                                // page. If page 3 fails while page is still 3, page becomes 2, so
                                // the next load-more asks for 3 again.
                                if (requestPage > 1 && page == requestPage) page--;
                                loadingLayout.showErrorView();
                            }

                            // Stops whichever of the refresh header or load-more footer started
                            // this request, on success and failure alike.
                            finishRefreshing();
                        }

                        @Override
                        public void handleError(Throwable t) {
                            // Same rollback as for an unsuccessful reply, here for errors the
                            // observer reports.
                            if (requestPage > 1 && page == requestPage) page--;
                            loadingLayout.showErrorView();
                            finishRefreshing();
                        }
                    });
        } catch (Exception t) {
            // failures while setting up the request are ignored
        }
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose leaves the container usable, so a recreated view can register
        // new requests.
        disposables.clear();
        super.onDestroyView();
    }

    public void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * true lifts an earlier no-more-data state so the footer can trigger again; false marks the
     * footer finished so load-more stops firing.
     */
    public void updateLoadMoreState(boolean canLoadMore) {
        if (canLoadMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


}
