/*
 * Shows the user's comments one page at a time. onResume starts the first load, pull-to-refresh
 * and load-more call loadComments with a shared pageIndex, and a tap on a comment opens the item
 * it belongs to. loadComments sends a parameter map through the Retrofit DataService on an IO
 * thread and passes the list from a successful response, on the main thread, to showComments.
 * showComments fills the adapter and switches the LoadingLayout to the empty or content view,
 * while failures show its error view. firstLoad controls the loading view and the automatic reload
 * in onResume; hasMore decides whether load-more sends another request.
 */
package com.fenmevik.component.mine.mvp.myComments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;
import com.fenmevik.component.mine.mvp.myComments.holder.MyCommentHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/my_comments_activity")
public class MyCommentsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.multiple_status_view)
    LoadingLayout multipleStatusView;
    /**
     * Created in initRecyclerView and filled by showComments, so it must exist before the first
     * response arrives.
     */
    private CommonAdapter<PersonComment.PersonCommentItem, MyCommentHolder> adapter;
    DataService dataService;

    /**
     * Injected by ARouter in initData. onItemClick uses it to open a comment's source item by
     * type.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * One-based page number sent as pageNo. Load-more raises it, refresh resets it to 1, and a
     * page-1 result replaces the list.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean firstLoad = true; // 标识第一次加载
    private boolean hasMore = true; // 标识是否加载完所有数据

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Obtains the Retrofit implementation of DataService from the application component's
        // repository manager.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_comments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills dispatchNewsDetailService. It must run before any row can be tapped.
        ARouter.getInstance().inject(this);
        toolbar.setTitle("");
        tvTitle.setText("我的评论");
        setSupportActionBar(toolbar);
        // The adapter must exist before the load that onResume starts.
        initRecyclerView();
        initRefresh();
        multipleStatusView.setOnRetryClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        loadComments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstLoad is cleared as soon as a request is sent and a failure does not set it again.
        // After a failed first request, only the retry button loads again.
        if (recyclerView != null && firstLoad) {
            loadComments();
        }
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyCommentHolder.class)
                .bindRecyclerView(recyclerView)
                .setOnItemClickListener(this::onItemClick);

    }

    private void onItemClick(int position, PersonComment.PersonCommentItem entity) {
        // A comment without dataType cannot be routed, so a toast is shown and nothing opens.
        if (TextUtils.isEmpty(entity.dataType)) {
            ToastUtils.show("稿件类型出错");
            return;
        }

        String type = entity.dataType;
        String subType = "";
        // 兼容广播的评论
        if (TextUtils.equals("1", entity.dataType)
                || TextUtils.equals("2", entity.dataType)
                || TextUtils.equals("3", entity.dataType)) {
            type = "broadcast";
            subType = entity.dataType;
        }
        // mediaId must be a decimal integer string, or parseInt throws NumberFormatException.
        dispatchNewsDetailService.dispatch(type,subType, new DispatchBean().setID(Integer.parseInt(entity.mediaId)));
    }

    private void initRefresh() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 模拟耗时操作
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A new page-1 request replaces the list when it arrives. firstLoad is
                        // false, so no loading view appears.
                        pageIndex = 1;
                        loadComments();
                        // The response runs on the main thread only after this runnable returns,
                        // so this reset cannot overwrite the value the response sets.
                        hasMore = true;
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 模拟耗时操作
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is raised before hasMore is checked, so the request goes to
                        // the next page.
                        pageIndex++;
                        // hasMore becomes false only after an empty page. A short page of 30 still
                        // allows one more request, which returns no items and then ends paging.
                        if (hasMore) {
                            loadComments();
                            refreshLayout.finishLoadMore();
                        } else {
                            ToastUtils.show("没有更多数据");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }, 1000);
            }
        });
    }

    void loadComments() {
        // The network is checked before the loading view is shown. When offline, only the error
        // view appears.
        if (NetUtils.isNetworkAvailable(Utils.getContext())) {
            if (firstLoad) {
                multipleStatusView.showLoadingView();
            }
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", pageIndex);
            // Each request asks for 50 rows, whatever the pageSize field holds.
            params.put("pageSize", 50);
            params.put("sourceId", "20");

            dataService
                    .queryPersonComments(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<PersonComment>>() {
                        /**
                         * @param entity json解析对象
                         */
                        @Override
                        public void handleNext(BaseEntity<PersonComment> entity) {
                            // An unsuccessful response shows the error view on any page, hiding
                            // rows already loaded. Retry then reloads the current pageIndex.
                            if (entity.isSuccess()) {
                                showComments(entity.getData().list);
                            } else {
                                multipleStatusView.showErrorView();
                            }
                        }

                        @Override
                        public void handleError(Throwable t) {
                            // Any failure, on the first or a later page, shows the error view.
                            multipleStatusView.showErrorView();
                        }
                    });

            // Cleared once a request has been sent, so later loads skip the loading view.
            firstLoad = false;
        } else {
            multipleStatusView.showErrorView();
        }
    }

    public void showComments(List<PersonComment.PersonCommentItem> comments) {
        // If page 1 is null or has no items, the empty view is shown and the list is left as it
        // was.
        if ((comments == null || comments.size() == 0) && pageIndex == 1) {
            multipleStatusView.showEmptyView();
            return;
        }

        // An empty later page ends paging. The existing rows remain and the content view is still
        // shown.
        if (comments == null || comments.size() == 0) {
            hasMore = false;
        }

        // A page-1 result replaces the current rows, which is how a refresh drops old data.
        if (pageIndex == 1) {
            adapter.clear();
        }

        // A null later page adds nothing but still refreshes the adapter and shows the content
        // view.
        if (comments != null) {
            adapter.getData().addAll(comments);
        }
        adapter.notifyDataSetChanged();

        multipleStatusView.showFourthView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts as back. The event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
