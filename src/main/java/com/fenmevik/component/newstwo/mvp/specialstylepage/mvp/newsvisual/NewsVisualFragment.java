/*
 * Shows a two-column grid of news items with pull-to-refresh and load-more. Dagger supplies the
 * presenter and adapter, view binding supplies the views, and ARouter injection reads id and type
 * from the arguments after the view is created. lazyLoadData and the retry button show the loading
 * view before asking the presenter for the first page, while pull-to-refresh does not, and
 * load-more asks for the next page. The presenter's callbacks switch the loading layout and end
 * the refresh layout's animations.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/news_two/news_visual_fragment")
public class NewsVisualFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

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
    SpecialNewsAdapter adapter;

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
        // id and type are read from here on; they must be set before lazyLoadData, a refresh or a
        // retry calls loadFirstPage.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The item decoration relies on the span count of 2: with the default one-span items, an
        // even adapter position is the left column and an odd one the right.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        setupItemDecoration();

        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);

        loadingView.setLoadingImage(R.drawable.loading_news_list);
        loadingView.setOnRetryClickListener(this::onRetryClick);
    }

    @Override
    public void lazyLoadData() {
        // The full loading view covers the list only for the first load and for retries.
        loadingView.showLoadingView();
        mPresenter.loadFirstPage(id,type);
    }

    private void onRefresh(RefreshLayout refreshLayout){
        mPresenter.loadFirstPage(id,type);
    }

    private void onLoadMore(RefreshLayout refreshLayout){
        mPresenter.loadMore();
    }

    private void onRetryClick(View v) {
        loadingView.showLoadingView();
        mPresenter.loadFirstPage(id,type);
    }

    private void setupItemDecoration() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns a negative value for a view no longer tied to an
                // adapter item, such as one being removed; such a view keeps the zero offsets set
                // by super.
                int position = parent.getChildAdapterPosition(view);

                if (position < 0) {
                    return;
                }

                // Two columns: the wider margin goes on the outer edge of each column
                if (position % 2 == 0) {
                    // Example: position 4 is even, so it is in the left column and gets 10dp on
                    // the outer left and 5dp on the right. Position 5 gets 5dp left and 10dp
                    // right, so the gap between columns is 5 + 5 = 10dp, equal to each outer edge.
                    // dp values are converted to pixels and truncated to int.
                    outRect.left = (int) ViewUtil.dpToPx(recyclerView.getContext(), 10);
                    outRect.right = (int) ViewUtil.dpToPx(recyclerView.getContext(), 5);
                } else {
                    outRect.left = (int) ViewUtil.dpToPx(recyclerView.getContext(), 5);
                    outRect.right = (int) ViewUtil.dpToPx(recyclerView.getContext(), 10);
                }
            }
        });
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void hideLoading() {
        // Ends any running refresh and load-more animation along with the loading layout change.
        loadingView.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoading(boolean hasMore) {
        // true clears the no-more-data mark so load-more works after a new first page; false ends
        // paging so load-more is no longer triggered.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError() {
        // showError and showEmpty both call finishLoading with false, treating that end state as
        // having no further pages.
        finishLoading(false);
        loadingView.showErrorView();
    }

    @Override
    public void showBlock(NewsListEntity.BlockBean block) {
    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blocks) {
    }

    @Override
    public void showEmpty() {
       // Marks no further pages before the empty view appears, so pulling up on an empty list does
       // not call loadMore.
       finishLoading(false);
       loadingView.showEmptyView();
    }

}
