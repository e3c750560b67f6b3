/*
 * Loads pages of subscription news and pushes them into the injected NewsAdapter. loadPage sends
 * the page number and a fixed source id to the model, runs the request off the main thread with
 * retries, and delivers results on the main thread while the view's lifecycle lasts. On success,
 * renderEntity appends the page to newData, which is cleared first on refresh. It then diffs
 * newData against a snapshot of the adapter's data and tells the view to stop loading and whether
 * more pages exist.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist;

import android.app.Application;
import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FocusOnNewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    AppManager appManager;


    @Inject
    Application application;

    /**
     * newData accumulates items across pages and is cleared only on refresh. oldData is replaced
     * on each render by a copy of the adapter's data.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> oldData;

    @Inject
    @Named("NewData")
    List<ViewTypeItem> newData;

    @Inject
    NewsAdapter newsAdapter;

    @Inject
    public FocusOnNewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only BLOCK1402 blocks decide this value: the last such block in a page wins, and a page with
     * none keeps the previous value. For example, a BLOCK1402 block with 5 items gives true.
     */
    private boolean hasMore = false;


    private int page = 1;

    public void loadPage(int pageNo, boolean refresh) {

        // The loading view covers the list only while nothing is loaded yet, so load-more on a
        // filled list keeps the list visible.
        if (newData.isEmpty())
            mRootView.showLoading();

        pendingTarget = null;


        Map param = new HashMap();
        param.put("page", pageNo);
        param.put("sourceId", 20);
        mModel.getSubscriptionNewsByParams(param)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) FocusOnNewsListPresenter::onSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(FocusOnNewsListPresenter::onRequestFinished)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        handleEntity((BaseEntity<NewsListEntity>) o);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> entity) {
                        if (entity.isSuccess()) {
                            renderEntity(entity, refresh);
                        }else {
                            ToastUtils.show(entity.getMsg());
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        mRootView.showError();
                    }

                });
    }


    private String pendingTarget = null;

    private int pendingIndex1 = -1;

    private int pendingIndex2 = -1;

    private int pendingIndex3 = -1;



    private void renderEntity(BaseEntity<NewsListEntity> entity, boolean refresh) {
        NewsListEntity newsListEntity = entity.getData();
        // Null data only ends the loading state; finishLoading is not called, so the load-more
        // state stays as it was.
        if (newsListEntity == null) {
            mRootView.hideLoading();
            return;
        }
        LinkedList<NewsListEntity.BlockBean> blocks = newsListEntity.getBlock();
        // The snapshot is taken before newData changes, so the diff compares what the adapter
        // showed with the new list.
        oldData = new ArrayList<>(newsAdapter.getData());
        if (blocks == null || blocks.isEmpty()) {
            // An empty load-more keeps the current list; only a refresh also calls showEmpty.
            if (refresh) {
                mRootView.showEmpty();
            }
            mRootView.hideLoading();
            return;
        }
        if (refresh) {
            newData.clear();
        }
        // Items of BLOCK1402 blocks are flattened into the list; other blocks are added as they are
        for (int i = 0; i < blocks.size(); i++) {
            // Prefixing the template style gives, for example, BLOCK1402 for style 1402, whether
            // the getter returns a number or text.
            if (("BLOCK" + blocks.get(i).getTemplateStyle()).equals("BLOCK1402")) {
                NewsListEntity.BlockBean blockBean = blocks.get(i);
                if (blockBean.getItems() == null) {
                    hasMore = false;
                    continue;
                }
                for (NewsListEntity.BlockBean.ItemsBean item : blockBean.getItems()) {
                    // Each flattened item keeps the id of the block it came from.
                    item.setBlockId(blocks.get(i).getId());
                    newData.add(item);
                }
                int itemSize = blockBean.getItems().size();
                if (itemSize < 1) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            } else {
                newData.add(blocks.get(i));
            }
        }

        refreshAdapter();

        newsAdapter.notifyDataSetChanged();

        mRootView.hideLoading();
        mRootView.finishLoading(hasMore);
        // Checked after hideLoading, so showEmpty is the last call on the view when no items
        // remain.
        if (newData.isEmpty()) {
            mRootView.showEmpty();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        newsAdapter = null;
        oldData = null;
        errorHandler = null;
        appManager = null;
        application = null;
    }


    private static void onRequestFinished() throws Exception {

    }

    private static void onSubscribe(Disposable disposable) throws Exception {

    }


    private void refreshAdapter() {
        DiffUtil.DiffResult diffResult = DiffUtil
                .calculateDiff(new DiffCallBack(oldData, newData));
        diffResult.dispatchUpdatesTo(newsAdapter);
    }

}
