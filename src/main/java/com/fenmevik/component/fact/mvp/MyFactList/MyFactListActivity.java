/*
 * Shows the current user's submitted tips in a paged list with pull-to-refresh and load-more.
 * setupActivityComponent fills the fields through ARouter and the Dagger component. initData then
 * wires the views and asks the presenter for page 1. The page and hasMore fields are shared by the
 * refresh, load-more, retry and submit-event paths, which set them before calling loadFacts.
 * showTips reads page to decide whether to replace or extend the injected tips list behind the
 * adapter.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactList.di.DaggerMyFactListComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/report/report_my_list_activity")
public class MyFactListActivity extends BaseActivity<MyFactListPresenter>
        implements MyFactListContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter injection fills title from the intent; Dagger then supplies the presenter,
        // layout manager, adapter and tips list.
        ARouter.getInstance().inject(this);
        DaggerMyFactListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @BindView(R2.id.fact_activty_my_fact_list_recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.fact_activty_my_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.fact_activty_my_fact_list_loading_view)
    LoadingLayout loadingLayout;


    @BindView(R2.id.public_toolbar_title)
    TextView titleTextView;

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menuRelativeLayout;

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BaseRecyclerAdapter adapter;
    @Inject
    List<Tip> tips;

    @Autowired(name = "title")
    String title;
    @BindView(R2.id.report)
    AppCompatTextView report;


    /**
     * page is the 1-based page that the next request asks for. hasMore turns false once a page
     * brings fewer than 10 items.
     */
    private int page = 1;
    private boolean hasMore = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_myfactlist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTextView.setText("我的爆料");
        titleTextView.setPadding(0, 0, (int) ViewUtil.dp2px(this, 30.0F), 0);
        // A non-empty title extra wins. A null or empty one falls back to the default text.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        } else {
            titleTextView.setText("我的报料");
        }
        report.setText("我要报料");
        menuRelativeLayout.setVisibility(View.GONE);
        // page is 1 and forceLoad is false, so the full-screen loading view appears.
        loadFacts(false);
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts from the first page, so the reply replaces the list rather than
                // extending it.
                page = 1;
                hasMore = true;
                loadFacts(false);
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        // The refresh path passes forceLoad true, so the pull indicator stays visible instead of
        // the loading view.
        refreshLayout.setOnRefreshListener(layout -> refreshData(layout));
        refreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // position indexes tips directly, so tips must stay in the same order as the
                // adapter's rows.
                ARouter.getInstance()
                        .build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId", tips.get(position).getId())
                        .navigation();


            }
        });
    }

    private void refreshData(RefreshLayout layout) {
        page = 1;
        hasMore = true;
        loadFacts(true);
    }

    /**
     * page rises before hasMore is checked. Example: page 2 returns 5 items, so hasMore becomes
     * false. The next pull raises page to 3, sends no request and marks the footer as having no
     * more data.
     */
    private void loadMore(RefreshLayout layout) {
        page++;
        if (hasMore) {
            loadFacts(false);
        } else {
            ToastUtils.show("没有更多数据");
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void loadFacts(boolean forceLoad) {
        // Only a first-page load that is not forced shows the full-screen loading view. Later
        // pages rely on the load-more footer.
        if (page == 1 && !forceLoad) {
            loadingLayout.showLoadingView();
        }
        mPresenter.loadTips(page);
    }

    @Override
    public void showTips(List<Tip> data) {
        // Page 1 replaces the list. An empty first page shows the empty view and returns.
        if (page == 1) {
            tips.clear();
            if (data == null || data.size() == 0) {
                adapter.notifyDataSetChanged();
                loadingLayout.showEmptyView();
                return;
            }
        }

        // Past page 1, null data only toasts and closes the footer. A short page still gets
        // appended; for example, 7 items on page 3 are shown and hasMore turns false. An empty
        // page toasts and then appends nothing.
        if (data == null) {
            ToastUtils.show("没有更多数据");
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        } else if (data.size() < 10) {
            hasMore = false;
            if (data.size() == 0) {
                ToastUtils.show("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        tips.addAll(data);
        adapter.notifyDataSetChanged();
        loadingLayout.showFourthView();
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        // The same callback ends both the refresh and the load-more indicators, since the
        // presenter calls it for every reply before showTips or showError.
        loadingLayout.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @OnClick(R2.id.report)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.report) {
            ARouter.getInstance()
                    .build("/news_two/news_activity_and_fact_activity")
                    .navigation();
        }
    }

    /**
     * Any "event_submit_status" event reloads from page 1 with forceLoad true, whatever object it
     * carries.
     */
    @Subscriber(tag = "event_submit_status")
    public void syncSubmitData(Object obj) {
        page = 1;
        hasMore = true;
        loadFacts(true);
    }
}
