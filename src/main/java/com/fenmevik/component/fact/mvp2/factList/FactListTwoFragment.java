/*
 * Shows a paged staggered grid of tips and lets the user pull to refresh, load more, retry after
 * an error, open a tip's detail, or jump to the submit or my-reports screens. Every load goes
 * through loadFactList, after lazyLoadData or a listener has set page and hasMore. The presenter
 * then requests that page and answers through showTips, showError and hideLoading. Item clicks
 * read ids from tips by position, so tips must stay in step with the adapter's rows.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.di.DaggerFactListComponent;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Route(name = "爆料列表", path = "/report/report_list_two_fragment")
public class FactListTwoFragment extends BaseLazyLoadFragment<FactListPreseter> implements FactListContract.View {

    @BindView(R2.id.fact_fragment_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fact_fragment_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.fact_fragment_fact_list_loading_view)
    LoadingLayout loadingLayout;

    @Inject
    @Named("two")
    BaseRecyclerAdapter adapter;
    @Inject
    StaggeredGridLayoutManager layoutManager;
    @Inject
    List<Tip> tips;
    /**
     * Number of the page to request next, starting at 1; showTips treats page 1 as a fresh list.
     */
    private int page = 1;
    /**
     * Turned off by showTips when a page returns fewer than 10 items; load-more then stops sending
     * requests.
     */
    private boolean hasMore = true;

    @Override
    @Nullable
    public Activity provideActivity() {
        return super.getActivity();
    }

    @Override
    public void lazyLoadData() {
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadFactList(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_factlist;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFactListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry restarts from page 1 in non-pull mode, so the full-screen loading view is
                // shown again.
                page = 1;
                hasMore = true;
                loadFactList(false);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/common_page/two_report_list_activity")
                        .withInt("FactDetailActivityId", tips.get(position).getId())
                        .navigation();
            }
        });
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        hasMore = true;
        // Pull mode skips the full-screen loading view because the refresh header is already
        // showing progress.
        loadFactList(true);

    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // page is incremented even when no request follows: at page 3 with hasMore false it
        // becomes 4, and only a refresh or retry resets it to 1.
        page++;
        if (hasMore) {
            loadFactList(false);
        } else {
            ToastUtils.show("没有更多数据");
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    public void loadFactList(boolean isPull) {
        // The loading view appears only for a first-page load not started by pull-to-refresh,
        // covering the initial lazy load and retry.
        if (page == 1 && !isPull) {
            loadingLayout.showLoadingView();
        }
        mPresenter.requestTips(page);
    }


    @Override
    public void showTips(List<Tip> tipList) {
        // Page 1 replaces the list. A null or empty first page leaves the adapter empty, shows the
        // empty view and stops here.
        if (page == 1) {
            tips.clear();
            if (tipList == null || tipList.size() == 0) {
                adapter.notifyDataSetChanged();
                loadingLayout.showEmptyView();
                return;
            }
        }
        // A short page ends paging: 7 items are still appended but hasMore becomes false, so the
        // next load-more only shows the no-more toast.
        if (tipList.size() < 10) {
            hasMore = false;
            // An empty later page closes the load-more footer at once instead of waiting for
            // another pull.
            if (tipList.size() == 0) {
                ToastUtils.show("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
        tips.addAll(tipList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both finish calls are made because either the refresh or the load-more animation may be
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.showFourthView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R2.id.rb_send_fact, R2.id.rb_my_fact})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rb_send_fact) {
            ARouter.getInstance().build("/report/report_submit_second_activity").navigation();
        } else if (id == R.id.rb_my_fact) {
            ARouter.getInstance().build("/report/report_my_list_activity").navigation();
        }
    }

}
