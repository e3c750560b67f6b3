/*
 * A two-column news grid page that a presenter fills page by page. Dagger supplies the presenter
 * and adapter in setupFragmentComponent, ARouter copies the id, name and type arguments in
 * onViewCreated, and initData wires the grid, spacing, refresh, load-more and retry. Lazy loading,
 * refresh and retry call loadFirstPage with id and type, while load-more calls loadMore. The
 * presenter answers through the contract methods, which switch the loading layout and end the
 * refresh indicators.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.app.Activity;
import android.graphics.Rect;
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
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/news_two/news_grid_page_fragment")
public class CommonGridPageFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @BindView(R2.id.refreshLayoutId)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;
    @Inject
    SpecialNewsAdapter adapter;
    @Autowired(name = "type")
    String type;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_readpaper2;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and adapter with this fragment as the contract view; initData and
        // every load handler dereference them.
        DaggerSpecialPageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills id, name and type; each loadFirstPage call passes whatever values these fields
        // hold when the load starts.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //列表
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // With two spans and default span sizes, the adapter position modulo 2 gives the column,
        // which the item decoration relies on.
        recyclerView.setAdapter(adapter);

        setupItemDecoration();

        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) ->
                onRefresh(refreshLayout));//刷新

        // Load-more calls loadMore with no arguments, unlike refresh and retry, which pass id and
        // type.
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            onLoadMore(refreshLayout);
        });//加载更多

        loadingView.setLoadingImage(R.drawable.loading_news_list);
        loadingView.setOnRetryClickListener(v -> onRetryClick(v));
    }

    private void onRetryClick(View v) {
        loadingView.showLoadingView();
        mPresenter.loadFirstPage(id, type);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadMore();

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadFirstPage(id, type);

    }

    private void setupItemDecoration() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // NO_POSITION (-1) comes back for a view no longer tied to an adapter item, such
                // as during removal; such views keep the zero offsets from super.
                int position = parent.getChildAdapterPosition(view);
                if (position < 0) {
                    return;
                }
                // Even positions form the left column and odd ones the right. Example: position 0
                // gets 10dp left and 5dp right, and position 1 gets 5dp left and 10dp right, so
                // both outer edges are 10dp and the gap between columns is 5 + 5 = 10dp.
                if (position % 2 == 0) {
                    outRect.left = (int) ViewUtil.dp2px(recyclerView.getContext(), 10.0F);
                    outRect.right = (int) ViewUtil.dp2px(recyclerView.getContext(), 5.0F);
                } else {
                    outRect.left = (int) ViewUtil.dp2px(recyclerView.getContext(), 5.0F);
                    outRect.right = (int) ViewUtil.dp2px(recyclerView.getContext(), 10.0F);
                }
            }
        });

    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blocks) {

    }

    @Override
    public void showBlock(NewsListEntity.BlockBean block) {

    }

    /**
     * Switches the loading layout with showFourthView and finishes both the refresh and the
     * load-more animation, so either kind of load is ended.
     */
    @Override
    public void hideLoading() {
        loadingView.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoading(boolean hasMore) {
        // true re-enables load-more after an earlier no-more-data state; false ends load-more and
        // marks the list as exhausted until a later true.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // Error and empty both disable further load-more before showing their view.
        finishLoading(false);
        loadingView.showErrorView();
    }

    @Override
    public void showEmpty() {
        finishLoading(false);
        loadingView.showEmptyView();
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void lazyLoadData() {
        // The page's first load: shows the loading view, then requests page one with the injected
        // id and type.
        loadingView.showLoadingView();
        mPresenter.loadFirstPage(id, type);
    }
}
