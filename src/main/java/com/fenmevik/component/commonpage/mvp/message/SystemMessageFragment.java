/*
 * Lazily loaded fragment that shows a paged, pull-to-refresh list of system notices fetched
 * through CommonPageService. setupFragmentComponent gets the service, initData attaches the
 * adapter to items and wires refresh, load-more and retry, and lazyLoadData starts the first page.
 * Refresh and retry reset page to 1 and load-more raises it before requestMessages sends it.
 * Responses replace the list for page 1 and append otherwise. finishLoading runs after each
 * response has been applied, and a failed request lowers page only if no newer load has changed it
 * in the meantime.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.message.entity.SystemMessageEntity;
import com.fenmevik.component.commonpage.mvp.message.holder.SystemItemHolder;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/common_page/system_message_fragment")
public class SystemMessageFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loadingLayoutId)
    LoadingLayout LoadingView;
    BaseRecyclerAdapter adapter;
    /**
     * The adapter is built on this list, and the response handler clears and appends to it before
     * calling notifyDataSetChanged.
     */
    List<SystemMessageEntity.System> items = new LinkedList<>();
    /**
     * Number of the last page asked for, starting at 1. It stays 0 until the first load runs.
     */
    private int page;
    private CommonPageService commonPageService;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        // requestMessages uses this service, so it must be set before lazyLoadData starts a load.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void lazyLoadData() {
        // The first page is fetched on the first lazy load instead of when the view is created.
        loadFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_system_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseRecyclerAdapter<SystemMessageEntity.System>(items, R.layout.commonpage_holder_item_system_message) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int position, int viewType) {
                return new SystemItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Retry starts over from the first page instead of repeating the failed page.
        LoadingView.setOnRetryClickListener(view -> onRetryClick(view));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void onRetryClick(View view) {
        loadFirstPage();
    }


    private void loadFirstPage() {
        // The loading layout is left as it is here; it changes only when a response or an error
        // arrives.
        page = 1;
        requestMessages();
    }

    private void loadNextPage(){
        // page is raised before the request is sent; for example, after pages 1 and 2 have loaded,
        // this asks for page 3.
        page = page + 1;
        requestMessages();
    }

    private void requestMessages() {
        Map<String,Object> params = new HashMap<>();
        // Every request sends the same fixed sourceId along with the page number.
        params.put("sourceId",20);
        params.put("page",page);
        final int requestPage = page;
        // The request runs on an IO thread and is retried with RetryWithDelay(3, 2) before
        // handleError is reached. Results come back on the main thread, and the subscription is
        // tied to this fragment's lifecycle.
        commonPageService.getSystemMessages(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(SystemMessageFragment.this)).subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        handleResult((BaseEntity<SystemMessageEntity>) o);
                    }

                    public void handleResult(BaseEntity<SystemMessageEntity> response) {
                        // An unsuccessful response leaves items and the view unchanged and only
                        // falls through to finishLoading.
                        if(response.isSuccess()){
                            SystemMessageEntity data = response.getData();
                            // The page is captured when the request is built, and only a page-1
                            // result clears the old items.
                            if(requestPage == 1){
                                items.clear();
                            }
                          // New entries go after the existing ones. After the clear above, page 1
                          // holds only the new entries.
                          items.addAll(data.getList());
                            adapter.notifyDataSetChanged();
                            // Shows the list view only when entries exist. For example, a page-1
                            // response with no entries clears items and shows the empty view.
                            if (items != null && items.size()>0)
                                LoadingView.showFourthView();
                            else
                                LoadingView.showEmptyView();
                        }
                        // Runs after the list has been updated, so its empty check sees the new
                        // contents and the refresh and load-more indicators stop only once the
                        // response has been applied.
                        finishLoading();
                    }

                    @Override
                    public void handleError(Throwable errorMsg) {
                        // Lowers page only when this request was for a later page and no newer
                        // load has changed page since. For example, if a page-3 request fails
                        // while page is still 3, page becomes 2 and the next scroll asks for 3
                        // again. If a refresh has reset page to 1 in the meantime, page stays 1.
                        if (requestPage > 1 && page == requestPage) page = requestPage - 1;
                        finishLoading();
                        LoadingView.showErrorView();
                    }
                });
    }

    /**
     * Ends both indicators whichever gesture started the load, and shows the empty view while the
     * list has no entries.
     */
    public void finishLoading(){
        if(items.size() == 0) LoadingView.showEmptyView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
