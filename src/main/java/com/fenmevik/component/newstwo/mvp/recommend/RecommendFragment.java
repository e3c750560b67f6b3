/*
 * Shows a paged list of recommended news inside a pull-to-refresh layout, opened through an
 * ARouter path. initData builds the backing list, adapter and listeners. The first lazy load, a
 * pull-to-refresh, a load-more and a retry tap all call loadData, which moves the page counter and
 * requests ten items. handleRecommend maps each RecommendBean item into an ItemsBean, appends it
 * to items and updates the refresh layout and loading view. The page counter, items and total
 * carry over between requests, so each call depends on what the one before it left behind.
 */
package com.fenmevik.component.newstwo.mvp.recommend;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean.ItemsBean;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendLeftImageItemHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news/news_list_recomm_fragment")
public class RecommendFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;

    /**
     * Page requested after loadData increments it; the first load steps it from 1 to 2, then
     * resets it to 1 because total and items.size() are both 0.
     */
    private int page = 1;
    /**
     * Only used in the response callback, which runs on the main thread.
     */
    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    NewsListService newsListService;
    BaseRecyclerAdapter adapter;
    /**
     * Shared with the adapter and cleared and refilled in place, so the adapter keeps the same
     * reference and only needs notifyDataSetChanged.
     */
    LinkedList<ItemsBean> items;
    /**
     * Total from the last response, checked against items.size() both for the page reset and for
     * the no-more-data state.
     */
    int total;

    @Override
    public void lazyLoadData() {
        loadData(false);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Takes the app component from the activity rather than the passed one; loadData needs
        // this service set before its first request.
        newsListService= ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        items=new LinkedList<>();

        // Every row uses this one layout and RecommendLeftImageItemHolder, whatever the item.
        adapter=new BaseRecyclerAdapter<ItemsBean>(items, R.layout.newstwo_holder_recommend_sub_holder_left_image) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new RecommendLeftImageItemHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);

        // Pull-down reloads the list and pull-up appends to it; both gestures are ended by
        // finishRefresh and finishLoadMore in the callback.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> refreshList(refreshLayout));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadMoreList(refreshLayout));
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(view -> retryLoad(view));
    }

    private void refreshList(RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void loadMoreList(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void retryLoad(View v) {
        loadData(false);
    }


    /**
     * With loadingMore true the next page is appended; with false the list is cleared and the
     * loading view shown first. Trace: after page 1 with total 35 and 10 rows, load-more asks for
     * page 2; a refresh then steps to page 3 and, since 35 differs from 20, replaces the list with
     * page 3 rather than page 1.
     */
    public void loadData(boolean loadingMore) {
        page++;
        if (!loadingMore) {
            // Start over from the first page once every item has been shown
            if(total==items.size()){
                page=1;
            }
            // Clears an earlier no-more-data state so load-more works again for the new list.
            refreshLayout.resetNoMoreData();
            items.clear();
            adapter.notifyDataSetChanged();
            loadingLayout.showLoadingView();
        }

        // Runs the request on an IO thread; RetryWithDelay resubscribes up to two times, one
        // second apart, before the error reaches handleError, and results come back on the main
        // thread.
        newsListService.getRecommend(page, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                            handleRecommend((RecommendBean) o);
                    }
                    public void handleRecommend(RecommendBean recommendBean) {
                        // The view binding's unbind sets the views to null, so a response that
                        // arrives after the view is gone is dropped here.
                        if(refreshLayout==null){
                            return;
                        }

                        // Both are ended because this one callback serves refresh and load-more
                        // alike.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // Also taken on load-more, where earlier items stay shown and the empty
                        // view is only used when nothing is listed.
                        if(recommendBean==null||recommendBean.getData().size()==0){
                            if(items.isEmpty()){
                                loadingLayout.showEmptyView();
                            }
                            return;
                        }
                        for (int i=0;i<recommendBean.getData().size();i++){
                            ItemsBean itemsBean=new ItemsBean();
                            itemsBean.setThumb(recommendBean.getData().get(i).getExtra().getThumb());
                            try {
                                // Turns the parsed milliseconds into whole seconds, e.g. 1500 ms
                                // becomes 1; on a ParseException createdAt is left unset and the
                                // item is still added.
                                itemsBean.setCreatedAt(dateFormat.parse(recommendBean.getData().get(i).getCreatedTime()).getTime()/1000);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            recommendBean.getData().get(i).getCommentCount();

                            recommendBean.getData().get(i).getShareCount();

                            recommendBean.getData().get(i).getLikeCount();
                            itemsBean.setTitle(recommendBean.getData().get(i).getTitle());
                            // The numeric id is stored as text, e.g. 42 becomes "42".
                            itemsBean.setId(""+recommendBean.getData().get(i).getNewsId());
                            itemsBean.setType("news");
                            items.add(itemsBean);
                        }
                        total=recommendBean.getTotal();
                            // Checked after appending: with total 35 the fourth page brings the
                            // list to 35 rows and turns load-more off.
                            if(total==items.size()){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        adapter.notifyDataSetChanged();
                        // Switches the loading layout to its content view once the rows are in
                        // place.
                        loadingLayout.showFourthView();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Same guard as in handleRecommend; the error view replaces whatever the
                        // list showed.
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            loadingLayout.showErrorView();
                        }
                    }
                });
    }
}
