/*
 * Shows subscribable columns in a four-column grid and opens a detail page when one is tapped. The
 * lazy-load hook, the retry button and pull-to-refresh all call loadData. loadData checks the
 * network, requests the column data on an IO thread and passes a successful result to renderTowns
 * on the main thread. renderTowns rebuilds the adapter from the type 42 blocks and tags each item
 * with its block's position, which TownsSubscribeHolder uses for its color. Along this path the
 * status view switches between its loading, error, empty and content states.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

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
import com.fenmevik.component.commonadapter.common_adapter.adapter.MultiTypeAdapter;
import com.fenmevik.component.commonadapter.common_adapter.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.holder.TownsSubscribeHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/matrix/fragment_matrix")
public class FragmentMatrix extends BaseLazyLoadFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.multiple_status_view)
    LoadingLayout statusView;


    @Autowired(name = "id")
    String id;


    /**
     * Set in setupFragmentComponent from the app's repository manager. loadData calls it without a
     * null check, so setupFragmentComponent must have run first.
     */
    DataService dataService;

    private MultiTypeAdapter adapter;

    /**
     * True until a request is started, and true again after a failed request. As a result, the
     * loading view covers the screen only on a first load or after an error, not during later
     * refreshes.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        this.dataService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills id from the fragment arguments through FragmentMatrix$$ARouter$$Autowired.
        ARouter.getInstance().inject(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The adapter starts empty; renderTowns registers the holder type and adds the items.
        adapter = new MultiTypeAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        // Every tap goes to openDetail, which ignores items that are not SubCategoryBean.
        adapter.setOnItemClickListener((position, item) -> openDetail(position, item));
        initRefresh();

        statusView.setOnRetryClickListener(this::onRetryClick);
    }

    private static void openDetail(int position, ViewTypeItem item) {
        // Only sub-category items open a page; the detail route receives the item's id as "id" and
        // its name as "title".
        if (item instanceof TownsDataBean.BlockBean.SubCategoryBean) {
            TownsDataBean.BlockBean.SubCategoryBean subCategoryBean = (TownsDataBean.BlockBean.SubCategoryBean) item;
            ARouter.getInstance().build("/matrix/detail_matrix").withString("id", subCategoryBean.getId())
                    .withString("title", subCategoryBean.getName())
                    .navigation();
        }
    }

    private void onRetryClick(View v) {
        loadData();
    }

    private void initRefresh() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits one second before reloading. finishRefresh is then called as soon as
                // loadData has started the request, not when its result arrives.
                refreshLayout.getLayout()
                        .postDelayed(() -> refreshAndFinish(refreshLayout), 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            private void refreshAndFinish(RefreshLayout refreshLayout) {
                FragmentMatrix.this.loadData();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * With no network the error view shows at once and firstLoad keeps its value. If nothing has
     * loaded yet, a retry therefore shows the loading view again.
     */
    void loadData() {
        if (firstLoad) {
            statusView.showLoadingView();
        }
        if (NetUtils.isNetworkAvailable(Utils.getContext())) {
            // subscribeOn runs the network call on an IO thread, and observeOn delivers results on
            // the main thread, where the views may be touched.
            dataService.getColumnsCommon("12826")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object data) {
                            // BaseObserver hands over data untyped, so it is cast to the type
                            // getColumnsCommon declares.
                            handleTowns((BaseEntity<TownsDataBean>) data);
                        }

                        @Override
                        public void handleError(Throwable e) {
                            // Resetting firstLoad makes the next attempt show the loading view
                            // again.
                            statusView.showErrorView();
                            firstLoad = true;
                        }

                        public void handleTowns(BaseEntity<TownsDataBean> data) {
                            // A response that is not a success leaves the status view unchanged,
                            // so on a first load the loading view stays up.
                            if (data.isSuccess()) {
                                renderTowns(data.getData());
                            }
                        }
                    });
            // Set right after subscribing, before any result arrives; handleError may set it back
            // to true later.
            firstLoad = false;
        } else {
            statusView.showErrorView();
        }
    }

    public void renderTowns(TownsDataBean data) {
        // Clearing first makes a refresh replace the old items instead of appending to them. A
        // null or empty block list then leaves the grid empty and shows the empty view.
        adapter.clearItems();
        adapter.notifyDataSetChanged();
        LinkedList<TownsDataBean.BlockBean> block = data.getBlock();
        if (block == null || block.size() == 0) {
            statusView.showEmptyView();
            return;
        }
        // Maps SubCategoryBean items to TownsSubscribeHolder; this runs on every render that has
        // blocks.
        adapter.registerItemType(TownsDataBean.BlockBean.SubCategoryBean.class, TownsSubscribeHolder.class);

        // 每个栏目块的序号决定其条目的背景色
        int level = 1;
        // level counts every block, including skipped ones, so a block's level is its 1-based
        // position. For example, items of the third block get level 3, which TownsSubscribeHolder
        // shows as blue.
        for (TownsDataBean.BlockBean dataBean : block) {
            // Blocks of any type other than 42 add no items.
            switch (dataBean.getType()) {
                case 42:
                    List<TownsDataBean.BlockBean.SubCategoryBean> subCategory = dataBean.getSub_category();
                    int size = subCategory.size();
                    for (int j = 0; j < size; j++) {
                        subCategory.get(j).setCategoryLevel(level);
                        adapter.addItem(subCategory.get(j));
                    }
                    // The adapter is notified once for each type 42 block, after that block's
                    // items are added.
                    adapter.notifyDataSetChanged();
                    break;
            }
            level++;
        }
        // Reached even when no block was type 42. For example, two blocks of another type leave
        // the grid empty but still show this content view.
        statusView.showFourthView();
    }



    @Override
    public void lazyLoadData() {
        loadData();
    }
}
