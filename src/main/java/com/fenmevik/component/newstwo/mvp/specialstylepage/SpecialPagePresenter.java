/*
 * Fetches a category's news blocks page by page from the model, flattens them into view items in
 * newData, and refreshes the injected adapter and view. loadFirstPage resets page to 1 and
 * rebuilds newData, while loadMore appends the next page only when hasMore is true. Each response
 * passes through applyBlockStyle, which rewrites type strings according to the page's block style,
 * and then through collectBlocks, which reads those types to choose what goes into newData and to
 * set hasMore. Both requests retry with a delay, bind to the view's lifecycle and send errors to
 * errorHandler.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;
import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SpecialPagePresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    /**
     * newData is cleared and rebuilt by loadFirstPage and appended to by loadMore. oldData is
     * never written here and serves only as the baseline for the diff.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> oldData;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> newData;
    @Inject
    SpecialNewsAdapter adapter;
    private String categoryId;
    private String blockStyle;
    /**
     * Starts false, so loadMore makes no request until a first page has set it through
     * collectBlocks.
     */
    private boolean hasMore = false;
    private int page = 1;

    @Inject
    public SpecialPagePresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void loadFirstPage(String categoryId, String blockStyle) {

        this.blockStyle = blockStyle;
        this.categoryId = categoryId;
        // The full loading indicator appears only when nothing is shown yet; a refresh of an
        // existing list skips it.
        if (newData.isEmpty()) {
            mRootView.showLoading();
        }
        this.page = 1;

        // RetryWithDelay(2, 1) resubscribes up to two times after a failure, so onError sees only
        // the error from the last attempt.
        mModel.getCommonColumnMore(categoryId, null, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    onRequestStart(disposable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    onRequestComplete();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> newsListEntityData) {
                        handleEntity(newsListEntityData);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> newsListEntityData) {

                        LinkedList<NewsListEntity.BlockBean> blockBeans = newsListEntityData.getData().getBlock();
                        // An empty response only hides the indicator. newData and hasMore stay as
                        // they were, though page has already been set back to 1.
                        if (blockBeans == null || blockBeans.isEmpty()) {
                            mRootView.hideLoading();
                            return;
                        }

                        // Cleared first so that the list holds only this first page, whatever was
                        // loaded before.
                        newData.clear();
                        // The style must be applied before collectBlocks runs, because its switch
                        // keys on the rewritten type strings.
                        applyBlockStyle(blockBeans);
                        collectBlocks(blockBeans);
                        adapter.notifyDataSetChanged();
                        mRootView.finishLoading(hasMore);
                        mRootView.hideLoading();
                        // Compares oldData with the rebuilt newData through DiffCallBack and sends
                        // item-level changes to the adapter after the full notify above.
                        diffAndDispatch();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after errorHandler has handled the failure, and switches the view
                        // to its error state.
                        mRootView.showError();
                    }
                });
    }

    /**
     * Rewrites block type strings in place, and for BLOCK24 also rewrites each item's display
     * type. With blockStyle "BLOCK35", a block of type "32" becomes "new32", which collectBlocks
     * then reads as "BLOCKnew32" when the block's type2020 is 0. Styles other than these two leave
     * blocks unchanged.
     */
    private void applyBlockStyle(List<NewsListEntity.BlockBean> blockBeans) {

        // With no style, the server's types are used as they arrive.
        if (StringUtils.isEmpty(blockStyle)) {
            return;
        }

        for (NewsListEntity.BlockBean blockBean : blockBeans) {
            switch (blockStyle) {
                case "BLOCK35":
                    blockBean.setType("new" + blockBean.getType());
                    break;
                case "BLOCK24":
                    blockBean.setType("oldmatrix" + blockBean.getType());
                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                        itemsBean.setDisplay_type("oldmatrix" + itemsBean.getDisplay_type());
                    }
                    break;
            }
        }

    }

    public void loadMore() {
        // Shows loading even when no request follows; the else branch hides it again at once.
        mRootView.showLoading();
        if (hasMore) {
            // The page number goes up before the request and goes back down if the request fails.
            mModel.getCommonColumnMore(categoryId, null, ++page)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe((Consumer<Disposable>) disposable -> {
                        onLoadMoreStart(disposable);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        hideLoadingMore();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(errorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> newsListEntityData) {
                            handleEntity(newsListEntityData);
                        }


                        public void handleEntity(BaseEntity<NewsListEntity> newsListEntityData) {

                            // An empty or missing page stops further paging and calls finishLoading.
                            LinkedList<NewsListEntity.BlockBean> blockBeans = newsListEntityData.getData().getBlock();
                            if (blockBeans == null || blockBeans.isEmpty()) {
                                hasMore = false;
                                mRootView.finishLoading(hasMore);
                            } else {

                                if (blockBeans.size() < 1) {
                                    hasMore = false;
                                    mRootView.finishLoading(hasMore);
                                    return;
                                }
                                // Unlike on the first page, these items are appended after the
                                // existing ones, and hasMore is whatever collectBlocks set for
                                // this page.
                                applyBlockStyle(blockBeans);
                                collectBlocks(blockBeans);
                                adapter.notifyDataSetChanged();
                                mRootView.finishLoading(hasMore);
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            page--;
                            // No showError follows here, so a failed next page leaves the already
                            // loaded list on screen.
                            super.onError(t);
                        }
                    });
        } else {
            mRootView.hideLoading();
        }
    }

    /**
     * Runs from doFinally, so the indicator is hidden after success, error or disposal alike.
     */
    private void hideLoadingMore() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Takes the switch key from type2020 when it is non-zero and from the type string otherwise,
     * so a block with type2020 74 goes to "BLOCK74" whatever its type. Some cases flatten a block
     * into its items, and others add the block itself. With 8 as the threshold, hasMore counts the
     * items in the block for 74, 70 and 1403, but the blocks in the page for oldmatrix32, new32
     * and 20. Other types leave hasMore unchanged, and the last matching block in a page decides
     * its value.
     */
    private void collectBlocks(LinkedList<NewsListEntity.BlockBean> blockBeans) {
        for (NewsListEntity.BlockBean blockBean : blockBeans) {
            LinkedList<NewsListEntity.BlockBean.ItemsBean> itemsBeans = blockBean.getItems();
            String blockType;
            if (blockBean.getType2020() != 0) {
                blockType = "BLOCK" + blockBean.getType2020();
            } else {
                blockType = "BLOCK" + blockBean.getType();
            }
            switch (blockType) {
                case "BLOCK74":
                    hasMore = itemsBeans.size() >= 8;
                    newData.addAll(itemsBeans);
                    break;
                case "BLOCKoldmatrix31":
                    newData.add(blockBean);
                    break;
                case "BLOCKoldmatrix32":
                    hasMore = blockBeans.size() >= 8;
                    newData.addAll(itemsBeans);
                    break;
                case "BLOCKnew32":
                    hasMore = blockBeans.size() >= 8;
                    newData.add(blockBean);
                    break;
                case "BLOCK20":
                    hasMore = blockBeans.size() >= 8;
                    newData.add(blockBean);
                    break;
                case "BLOCK70":
                    hasMore = itemsBeans.size() >= 8;
                    newData.addAll(itemsBeans);
                    break;
                case "BLOCK42":
                    newData.add(blockBean);
                    break;
                case "BLOCK1305":
                    newData.add(blockBean);
                    break;
                case "BLOCK1403":
                    hasMore = itemsBeans.size() >= 8;
                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : itemsBeans) {
                        // Each item gets display type 1403 plus its parent's id and template
                        // style, so it can be rendered without its block.
                        itemsBean.setDisplay_type2020(1403);
                        itemsBean.setBlockId(blockBean.getId());
                        itemsBean.setTemplateStyleJson(blockBean.getTemplateStyleJson());
                        newData.add(itemsBean);
                    }
                    break;
                default:
                    newData.add(blockBean);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class cleanup; newData is not cleared here.
        this.adapter = null;
        this.oldData = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    private void diffAndDispatch() {
        // oldData is never updated after a diff, so each call compares against the same injected
        // baseline.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(oldData, newData));
        diffResult.dispatchUpdatesTo(adapter);
    }

    /**
     * These hooks are empty; they only give doOnSubscribe and doFinally a target.
     */
    private static void onRequestStart(Disposable disposable) throws Exception {

    }

    private static void onLoadMoreStart(Disposable disposable) throws Exception {

    }

    private static void onRequestComplete() throws Exception {

    }
}
