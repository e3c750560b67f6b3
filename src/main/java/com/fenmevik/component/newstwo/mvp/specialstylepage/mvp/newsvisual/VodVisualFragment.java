/*
 * Shows a pull-to-refresh, two-column grid of news items and leaves all fetching to the injected
 * presenter. setupFragmentComponent has Dagger set the presenter and adapter, onViewCreated has
 * ARouter set id, name and type, and initData wires up the grid, the refresh callbacks and the
 * retry button. The first load, a refresh and a retry each call loadFirstPage with id and type,
 * while load-more asks for the next page. The presenter answers through hideLoading,
 * finishLoading, showError and showEmpty.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual;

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

@Route(path = "/news/vod_visual_fragment")
public class VodVisualFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @Inject
    SpecialNewsAdapter adapter;

    /**
     * id and type go into every loadFirstPage call and stay null until ARouter.inject runs in
     * onViewCreated.
     */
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

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void lazyLoadData() {
        loadingView.showLoadingView();
        mPresenter.loadFirstPage(id, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_visual;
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
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Two spans and no custom span lookup mean each item takes one column and even adapter
        // positions land in the left column, which setupItemDecoration relies on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        setupItemDecoration();

        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        loadingView.setLoadingImage(R.drawable.loading_news_list);
        loadingView.setOnRetryClickListener(view -> onRetryClick(view));

    }

    private void onRefresh(RefreshLayout layout) {
        mPresenter.loadFirstPage(id, type);
    }

    private void onLoadMore(RefreshLayout layout) {
        // No id or type is passed, so which list to continue is left to the presenter.
        mPresenter.loadMore();
    }

    private void onRetryClick(View view) {
        // Switches back to the loading view before reloading the first page, as lazyLoadData does.
        loadingView.showLoadingView();
        mPresenter.loadFirstPage(id, type);
    }

    // Two-column grid: 10dp outer and 5dp inner horizontal spacing
    private void setupItemDecoration() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // RecyclerView.NO_POSITION (-1) comes back for a view no longer tied to an adapter
                // item, and its offsets then stay at the zeros the superclass set.
                if (position < 0) {
                    return;
                }
                // Example: positions 0 and 1 share a row. Item 0 gets 10dp left and 5dp right,
                // item 1 gets 5dp left and 10dp right, so the middle gap is 5 + 5 = 10dp, the same
                // as each outer edge.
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
    public void hideLoading() {
        loadingView.showFourthView();
        // Ends both the refresh and the load-more, so this works whichever gesture started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoading(boolean hasMore) {
        // true clears an earlier no-more-data state, for example after a refresh. false shows the
        // no-more-data footer and stops further load-more callbacks.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Both showError and showEmpty call finishLoading(false) before switching the loading
     * layout.
     */
    @Override
    public void showError() {
        finishLoading(false);
        loadingView.showErrorView();
    }

    @Override
    public void showEmpty() {
        finishLoading(false);
        loadingView.showEmptyView();
    }

    @Override
    public void showBlock(NewsListEntity.BlockBean blockBean) {

    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blocks) {

    }
}
