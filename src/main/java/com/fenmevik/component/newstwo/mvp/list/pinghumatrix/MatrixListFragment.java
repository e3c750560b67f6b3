/*
 * Shows a refreshable news list for one region id, loading it through the injected
 * NewsListPresenter, which drives the loading layout through the NewsListContract.View callbacks.
 * setupFragmentComponent fills both the Dagger members and the route arguments, and initData wires
 * the list, refresh listener and retry button. Lazy loading, pull-to-refresh and retry all reach
 * requestData, which derives the refresh flag from the page counter.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghumatrix;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * Other modules reach this fragment by this ARouter path, passing id, name and type as arguments.
 */
@Route(path = "/news_two/ping_hu_matrix_list_fragment")
public class MatrixListFragment extends ReportFragment<NewsListPresenter> implements NewsListContract.View {

    @Autowired(name = "id")
    int id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayoutId)
    LoadingLayout loadingLayout;
    @Inject
    NewsAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    /**
     * Only onRefresh and onRetry write this counter, and each sets it to 1.
     */
    int page = 1;


    @Override
    public @Nullable Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // Route arguments are injected right after Dagger, so id, name and type are filled once
        // this method returns.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void lazyLoadData() {
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_ping_hu_matrix_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views cached for direct reuse.
        recyclerView.setItemViewCacheSize(20);
        //下拉刷新
        refreshLayout.setOnRefreshListener(this::onRefresh);
        //加载图片
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        // Retry from the error view reloads page 1, the same way a pull-down refresh does.
        loadingLayout.setOnRetryClickListener(this::onRetry);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestData();
    }

    private void onRetry(View v) {
        page = 1;
        requestData();
    }

    @Override
    public void hideLoading() {
        // Ends whichever of the refresh and load-more animations is running and takes the loading
        // layout out of its loading state.
        loadingLayout.showFourthView();//隐藏正在显示状态的View
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();//隐藏刷新和加载动画
    }

    @Override
    public void showBlock(NewsListEntity.BlockBean blockBean) {

    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blockBeans) {

    }

    @Override
    public void showEmpty() {
        // Load-more is switched off before the empty view appears.
        finishLoading(false); //完成刷新
        loadingLayout.showEmptyView();//空数据状态
    }

    private void requestData() {
        // isRefresh is true exactly when page is 1, as after onRefresh or onRetry; the presenter
        // receives id, page and this flag.
        boolean isRefresh = page == 1;
        mPresenter.requestMatrixRegionNews(id, page, isRefresh);
    }
}
