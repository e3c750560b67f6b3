/*
 * Shows a paged, pull-to-refresh news list inside the micro-matrix activity. Dagger fills the
 * presenter, adapter and layout manager, view binding fills the three views, and ARouter injection
 * reads id and type from the arguments once the view exists. initData wires the list and the
 * listeners. lazyLoadData, each refresh and each retry ask the presenter for the first page by id
 * and type, and load-more asks for the next page. The presenter reports back through the
 * NewsListContract.View methods here, which switch the loading layout and end the refresh layout's
 * animations.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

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
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/news_two/news_micromatrix_fragment")
public class NewMicroMatrixFragment
        extends BaseLazyLoadFragment<SpecialPagePresenter>
        implements NewsListContract.View
{
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    SpecialNewsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_micromatrix;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class's onViewCreated; id and type must be set before lazyLoadData
        // or any listener calls loadFirstPage, or the presenter receives nulls.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // A fixed size lets adapter changes skip a full relayout of the RecyclerView, and the
        // cache keeps up to 20 off-screen item views that can come back without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        // The casts fix which listener interface each method reference is converted to.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);

        loadingView.setLoadingImage(R.drawable.loading_news_list);
        loadingView.setOnRetryClickListener(this::onRetryClick);
    }

    @Override
    public void lazyLoadData() {
        mPresenter.loadFirstPage(id,type);
    }

    /**
     * Pull-to-refresh reloads from the first page with the same id and type; the layout parameter
     * is not used.
     */
    private void onRefresh(RefreshLayout refreshLayout){
        mPresenter.loadFirstPage(id,type);
    }

    private void onLoadMore(RefreshLayout refreshLayout){
        mPresenter.loadMore();
    }

    private void onRetryClick(View v) {
        mPresenter.loadFirstPage(id,type);
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void showError() {
        loadingView.showErrorView();
    }

    @Override
    public void showLoading() {
        loadingView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Along with switching the loading layout, this ends any running refresh and load-more
        // animation, so both gestures can be used again.
        loadingView.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoading(boolean hasMore) {
        // true clears the no-more-data mark so load-more works again after a refresh; false marks
        // the list as ended so further load-more is not triggered.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showEmpty() {
        // showEmpty goes through hideLoading first, so the refresh layout is settled before the
        // empty view is shown.
        hideLoading();
        loadingView.showEmptyView();
    }

    @Override
    public void showBlock(NewsListEntity.BlockBean block) {
    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blocks) {
    }

}
