/*
 * Shows news items for the routed id and type in a single-column list, with pull-to-refresh,
 * load-more and a loading overlay. It uses the same presenter, adapter and view contract as
 * SubejctFragment. Dagger injects the presenter and adapter, Butter Knife binds the views, and
 * ARouter fills id, name and type in onViewCreated. The first load, pull-down and retry request
 * the first page with id and type, while pull-up asks the presenter for more. Both an error and an
 * empty result end on the error view after hideLoading stops the indicators.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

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

@Route(path = "/news_two/news_town_index_fragment",name = "乡镇页面")
public class TownIndexFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    /**
     * Set by TownIndexFragment_ViewBinding and nulled by its unbind, so these views are usable
     * only while the layout is bound.
     */
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    /**
     * Injected by TownIndexFragment_MembersInjector and attached to the list in initData, which
     * therefore has to run after injection.
     */
    @Inject
    SpecialNewsAdapter adapter;

    /**
     * ARouter fills these in onViewCreated. id and type go into every first-page request, and they
     * are null when the key is absent or injection has not happened yet.
     */
    @Autowired(name = "id")
    String id;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "type")
    String type;

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * Shows the loading overlay, then requests the first page. hideLoading, showError or showEmpty
     * later replaces the overlay.
     */
    @Override
    public void lazyLoadData() {
        loadingView.showLoadingView();
        mPresenter.loadFirstPage(id, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_index_town;
    }

    /**
     * Stops both indicators through hideLoading, then shows the same error view that showError
     * uses. The no-more-data state is left as it was.
     */
    @Override
    public void showEmpty() {
        hideLoading();
        loadingView.showErrorView();
    }

    /**
     * Fills id, name and type after the super call. A first-page load that runs earlier sends null
     * values.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * and adapter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One item per row, vertical by default, unlike the two-span grid in SubejctFragment.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Pull-down reloads the first page and pull-up requests more, both without the loading
        // overlay. hideLoading ends either indicator.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this::refreshData);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::loadMoreData);
        loadingView.setLoadingImage(R.drawable.loading_news_list);
        // Retry covers the list with the loading overlay again before reloading.
        loadingView.setOnRetryClickListener(this::onRetryClicked);
    }

    private void refreshData(RefreshLayout refreshlayout) {
        mPresenter.loadFirstPage(id, type);
    }

    private void loadMoreData(RefreshLayout refreshlayout) {
        mPresenter.loadMore();
    }

    /**
     * Matches lazyLoadData, so a retry looks like the first load.
     */
    private void onRetryClicked(View view) {
        loadingView.showLoadingView();
        mPresenter.loadFirstPage(id, type);
    }

    @Override
    public void showBlock(NewsListEntity.BlockBean block) {

    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blockBeanList) {

    }

    /**
     * Calls showFourthView on the overlay and stops both refresh and load-more indicators, because
     * the caller may have started either one.
     */
    @Override
    public void hideLoading() {
        loadingView.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * true resets the no-more-data flag so pull-up works again. false ends load-more and sets that
     * flag, which keeps pull-up idle until a later true.
     */
    @Override
    public void finishLoading(boolean hasMore) {
        // hasMore picks between two different finish calls on the refresh layout.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Uses hideLoading rather than finishLoading(false), so both indicators stop and the
     * no-more-data state stays unchanged before the error view appears.
     */
    @Override
    public void showError() {
        hideLoading();
        loadingView.showErrorView();
    }
}
