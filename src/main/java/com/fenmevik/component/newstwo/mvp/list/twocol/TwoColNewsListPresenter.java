/*
 * Loads a channel's news page through the injected model and turns the response into list rows for
 * the two-column list. loadNewsList builds the request chain: work on the io scheduler, results on
 * the main thread, lifetime tied to the view. It then hands each response to showNewsList.
 * showNewsList copies collectionMode and the channel id and name onto every block and item. It
 * then appends the items of five template styles to the shared newData list and notifies the
 * adapter. Setting the channel id and name before loading is what makes them reach the items, and
 * a refresh empties newData before appending.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TwoColNewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject @Named("OldData")
    List<ViewTypeItem> oldData;
    @Inject @Named("NewData")
    List<ViewTypeItem> newData;
    @Inject
    SpecialNewsAdapter adapter;


    /**
     * Copied onto every block and every item of each successful response in showNewsList.
     */
    boolean collectionMode;

    /**
     * Copied onto blocks and items of later responses, so the setters must run before loadNewsList
     * for items to carry a non-null channel name and id.
     */
    String gsChannelName;
    String gsChannelId;


    public void setGsChannelName(String gsChannelName) {
        this.gsChannelName = gsChannelName;
    }


    public void setGsChannelId(String gsChannelId) {
        this.gsChannelId = gsChannelId;
    }


    /**
     * Only the model and view come through the constructor; the other dependencies are assigned as
     * fields afterwards, so none of them can be used here.
     */
    @Inject
    public TwoColNewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * hasItems is passed to finishLoading; it is true when any matching block of the page has
     * items.
     */
    private boolean hasItems = false;
    private int pageIndex = 1;
    private String lastId = null;

    //请求频道页列表
    public void loadNewsList(final int channelId, int page, final boolean refresh) {
        // The loading view appears only when no rows have been collected yet, so a refresh or
        // next-page request over an existing list does not cover it.
        if (newData.isEmpty()) {
            mRootView.showLoading();
        }
        lastId = null;
        // 1020 and the page number are passed straight to the model. RetryWithDelay(2, 1)
        // resubscribes up to two more times, one second apart, before an error reaches
        // handleError. subscribeOn/observeOn keep the request off the main thread while the
        // handlers touch the view on it. bindToLifecycle ends the chain with the view.
        mModel.getNewsPage(1020, channelId, page)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) disposable -> onSubscribe(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onRequestComplete())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleError(Throwable t) {
                        // On failure hasItems is not recomputed, so finishLoading gets the value
                        // from the last successful response, or false before any.
                        mRootView.hideLoading();
                        mRootView.finishLoading(hasItems);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> response) {
                        showNewsList(response, channelId, refresh);
                    }

                    @Override
                    public void handleNext(Object response) {
                        // handleNext receives an untyped Object, so the response is cast to
                        // BaseEntity before being routed to showNewsList.
                        BaseEntity baseEntity = (BaseEntity<BaseEntity>) response;
                        handleEntity(baseEntity);
                    }
                });
    }

    private static void onSubscribe(Disposable disposable) throws Exception {
    }

    private static void onRequestComplete() throws Exception {
    }

    /**
     * Every path calls hideLoading and finishLoading.
     */
    private void showNewsList(BaseEntity<NewsListEntity> response, int channelId, boolean refresh) {
        // A response without data ends loading with false and leaves newData and hasItems as they
        // were.
        NewsListEntity entity = response.getData();
        if (entity == null) {
            mRootView.hideLoading();
            mRootView.finishLoading(false);
            return;
        }
        LinkedList<NewsListEntity.BlockBean> block = entity.getBlock();
        // Snapshot of the adapter's rows taken before newData is changed by this response.
        oldData = new ArrayList<>(adapter.getData());

        if (block != null && !block.isEmpty()) {
            // Without refresh the new items are appended, so page 2 follows page 1 in the same
            // list.
            if (refresh) {
                newData.clear();
            }

            // This pass stamps every block, including blocks whose items are not added below.
            for (int i = 0; i < block.size(); i++) {
                NewsListEntity.BlockBean blockBean = block.get(i);
                blockBean.setCollectionMode(collectionMode);
                blockBean.setGsChannelId(gsChannelId);
                blockBean.setGsChannelName(gsChannelName);
                if (blockBean.getItems() != null){
                    for (NewsListEntity.BlockBean.ItemsBean item : blockBean.getItems()) {
                        item.setCollectionMode(collectionMode);
                        item.setGsChannelId(gsChannelId);
                        item.setGsChannelName(gsChannelName);
                    }
                }
            }



            // Reset per response, so finishLoading reflects this page only and not earlier pages.
            hasItems = false;
            for (int i = 0; i < block.size(); i++) {
                // The style is prefixed with "BLOCK" and matched against five fixed values. For
                // example, style 1303 gives "BLOCK1303" and its items are added, while 1304 gives
                // "BLOCK1304" and the block is skipped. A null style gives "BLOCKnull", which
                // never matches.
                String blockType = "BLOCK"+ block.get(i).getTemplateStyle();
                if ( blockType.equals("BLOCK1305")||
                        blockType.equals("BLOCK1303")||
                        blockType.equals("BLOCK1403")||
                        blockType.equals("BLOCK1306")||
                        blockType.equals("BLOCK1314")
                ) {
                    NewsListEntity.BlockBean blockBean = block.get(i);
                    // A matching block with null items adds nothing and leaves hasItems unchanged.
                    if (blockBean.getItems() == null) {
                        continue;
                    }
                    for (NewsListEntity.BlockBean.ItemsBean item : blockBean.getItems()) {
                        // Each added item carries its block's id, name and style plus the channel
                        // fields before it joins newData, in block order and then item order.
                        item.setBlockId(block.get(i).getId());
                        item.setBlockName(block.get(i).getName());
                        item.setTemplateStyle(blockBean.getTemplateStyle());
                        item.setGsChannelId(gsChannelId);
                        item.setGsChannelName(gsChannelName);
                        newData.add(item);
                    }
                    // Any non-empty matching block makes this true.
                    hasItems = hasItems || !blockBean.getItems().isEmpty();
                }
            }


            // A full refresh of the adapter follows every non-empty block list, even when no block
            // matched.
            adapter.notifyDataSetChanged();
            mRootView.hideLoading();
            mRootView.finishLoading(hasItems);
            return;
        }

        //请求成功但没有数据
        if (refresh) {
            // The empty view is shown only on refresh; an empty later page keeps the rows already
            // listed and just ends loading with false.
            mRootView.showEmpty();
        }
        hasItems = false;
        mRootView.hideLoading();
        mRootView.finishLoading(hasItems);
    }

    @Override
    public void onDestroy() {
        // After the base teardown the presenter drops its adapter, snapshot and application-level
        // references.
        super.onDestroy();
        this.adapter = null;
        this.oldData = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
