/*
 * Drives the short-video screen. loadList fetches a channel page through the model and appends its
 * first block's items to the injected list, and loadDetail fetches one news item for display. Both
 * requests run on the io scheduler, deliver results on the Android main thread and are bound to
 * the view's lifecycle, and they reach the view only through the BaseObserver callbacks. The items
 * list and hasMore are shared across page loads, so a refresh needs isClearData set to drop the
 * old items.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DouShortVideoPresenter extends BasePresenter<DouShortVideoContract.Model, DouShortVideoContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ArrayList<NewsListEntity.BlockBean.ItemsBean> items;
    @Inject
    BaseRecyclerAdapter adapter;

    /**
     * Starts true and is recomputed from the page size after every page that gets as far as the
     * item step.
     */
    private boolean hasMore = true;

    @Inject
    public DouShortVideoPresenter(DouShortVideoContract.Model model, DouShortVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows loading, fetches one news item, and reports either the detail or an error. The
     * loading indicator is hidden when the call ends.
     */
    public void loadDetail(int newsId) {
        mRootView.showLoading();
        // The request is retried up to three times, two seconds apart, before the error reaches
        // handleError.
        mModel.getNewsDetail(1020, newsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the loading indicator is
                    // hidden however the call ends.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        // BaseObserver delivers Object, so the payload is cast back to the detail
                        // envelope that the model declares.
                        onDetailSuccess((BaseEntity<NewsDetail>) o);
                    }

                    public void onDetailSuccess(BaseEntity<NewsDetail> newsListEntity) {
                        // A response with no data is treated like a failed request and shows the
                        // error state.
                        if(newsListEntity.getData() != null){
                            mRootView.showNewsDetail(newsListEntity.getData());
                        }else{
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        mRootView.showError();
                    }
                });
    }

    /**
     * isClearData replaces the current items (refresh) instead of appending to them (load more).
     * Loading is not shown here; it is only hidden on a failed envelope.
     */
    public void loadList(int channelId, int page, boolean isClearData) {
        mModel.getNewsList(1020, channelId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        onListSuccess((BaseEntity<NewsListEntity>) o);
                    }

                    public void onListSuccess(BaseEntity<NewsListEntity> newsListEntity) {
                        // A null, unsuccessful or data-less envelope hides loading and returns
                        // before touching items. In that case the list and hasMore stay as they
                        // were and finishLoad is not called.
                        if (newsListEntity != null && newsListEntity.isSuccess() && newsListEntity.getData() != null) {
                        } else {
                            mRootView.hideLoading();
                            return;
                        }

                        List<NewsListEntity.BlockBean> block = newsListEntity.getData().getBlock();
                        // A missing or empty block list also returns early, with no view callback.
                        // The old items are kept here even when isClearData is true.
                        if (block == null || block.isEmpty()) {
                            return;
                        }

                        if(isClearData){
                            items.clear();
                        }
                        // Only the first block is used; any later blocks in the response are
                        // ignored.
                        List<NewsListEntity.BlockBean.ItemsBean> blockItems = block.get(0).getItems();

                        if (blockItems != null && blockItems.size() > 0) {
                            // Flags the first item of each loaded page, so every page boundary in
                            // the combined list carries the start marker.
                            blockItems.get(0).setStartPosition(true);
                        }

                        // A page of 8 or more items counts as full, meaning more may follow. For
                        // example, 10 items gives true, while 5 items or a null list gives false.
                        hasMore = blockItems != null && blockItems.size() >= 8;
                        if (blockItems != null) {
                            items.addAll(blockItems);
                        }
                        // Refreshes the whole adapter after items changed in place, then tells the
                        // view the page arrived and whether more can be loaded.
                        adapter.notifyDataSetChanged();
                        mRootView.onPageLoaded();
                        mRootView.finishLoad(hasMore);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler is dropped here; items and adapter keep their references.
        this.errorHandler = null;
    }
}
