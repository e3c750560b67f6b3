/*
 * Shows a paged, pull-to-refresh list of tips and routes taps to the detail, submit and
 * personal-list screens. Paging state lives in page and hasMore. Refresh and retry reset page to
 * 1, load-more increments it, and loadData asks FactListPreseter.requestTips for that page. The
 * presenter answers with hideLoading and then showTips or showError. showTips uses page to decide
 * whether to replace the injected tips list or append to it. setupFragmentComponent supplies the
 * adapter, layout manager and list, so it must run before initData uses them.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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
import com.fenmevik.component.fact.mvp.FactList.di.DaggerFactListComponent;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Route(name = "爆料列表", path = "/report/report_list_fragment")
public class FactListFragment extends BaseLazyLoadFragment<FactListPreseter> implements FactListContract.View {

    @BindView(R.id.fact_fragment_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fact_fragment_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fact_fragment_fact_list_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @Inject
    @Named("one")
    BaseRecyclerAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    /**
     * Holds every tip loaded so far. Item clicks index into it by adapter position, so it must
     * stay in step with what the adapter shows.
     */
    @Inject
    List<Tip> tips;


    /**
     * This is the one-based page sent to the presenter. showTips compares it with 1 to tell a
     * fresh load from an appended page.
     */
    private int page = 1;
    /**
     * onLoadMore checks this before requesting another page, and retry and refresh reset it to
     * true.
     */
    private boolean hasMore = true;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This fills adapter, layoutManager, tips and the presenter, with this fragment as the
        // contract view.
        DaggerFactListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_factlist;
    }

    @Nullable
    @Override
    public Activity provideActivity() {
        return super.getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void lazyLoadData() {
        // The first request passes isPull false, so the full-screen loading view is shown.
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadData(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Retry from the loading layout restarts at page 1 with the full-screen loading view, as
        // on first load.
        loadingLayout.setOnRetryClickListener(view -> {
            page = 1;
            hasMore = true;
            loadData(false);
        });

        recyclerView.setLayoutManager(layoutManager);
        // The casts select which SmartRefreshLayout listener interface each lambda implements.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> onLoadMore(layout));

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the tip id is passed to the detail route. For example, tapping row 3 sends
                // tips.get(3).getId().
                ARouter.getInstance()
                        .build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId", tips.get(position).getId())
                        .navigation();
            }
        });
    }

    /**
     * Pull-to-refresh restarts at page 1 but passes isPull true, so the full-screen loading view
     * does not cover the list being refreshed.
     */
    private void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        hasMore = true;
        loadData(true);
    }

    private void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // page advances before the check, for example from 2 to 3, so the request asks for the
        // next page.
        page++;
        if (hasMore) {
            loadData(false);
        } else {
            ToastUtils.show("没有更多数据");
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void loadData(boolean isPull) {
        // Only a first-page load that is not a pull shows the loading view. Pulls and load-more
        // rely on the refresh layout's own indicators.
        if (page == 1) {
            if (!isPull) {
                loadingLayout.showLoadingView();
            }
        }
        // The result arrives asynchronously through hideLoading and showTips or showError.
        mPresenter.requestTips(page);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are finished whichever gesture started the request, so neither keeps
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // FactListPreseter.handleEntity calls this before showTips or showError, so the view
        // chosen here can be replaced by the empty or error view.
        loadingLayout.showFourthView();

    }

    @Override
    public void showTips(List<Tip> tips) {
        // On page 1 the old items are dropped first, so a refresh replaces the list. An empty
        // first page shows the empty view and stops.
        if (page == 1) {
            this.tips.clear();

            if (tips == null || tips.size() == 0) {
                adapter.notifyDataSetChanged();
                loadingLayout.showEmptyView();
                return;
            }
        }

        // For later pages, a null or empty result ends load-more with a toast and the no-more-data
        // footer. Otherwise the tips are appended, so 10 existing plus 10 new gives 20.
        if (tips == null || tips.size() == 0) {
            ToastUtils.show("没有更多数据");
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.tips.addAll(tips);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    /**
     * Three buttons share this handler, and the view id picks the route each one opens.
     */
    @OnClick({R.id.rb_send_fact, R.id.rb_my_fact,R.id.send_fact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_send_fact:
                ARouter.getInstance().build("/report/report_submit_activity").navigation();
                break;
            case R.id.rb_my_fact:
                ARouter.getInstance().build("/report/report_my_list_activity").navigation();
                break;
            case  R.id.send_fact:
                ARouter.getInstance().build("/news_two/news_activity_and_fact_activity").navigation();
        }
    }
}
