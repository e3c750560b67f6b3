/*
 * Loads one channel's blocks for the news list and hands them to the view. loadChannel builds the
 * request parameters and runs the model's getMatrixSubChannels on an IO thread with retries,
 * delivering on the main thread bound to the view lifecycle. On success it replaces the shared
 * newData list and notifies the adapter. Errors, failed responses and missing or empty blocks end
 * in showEmpty. onDestroy drops the injected references.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class Matrix3ListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject RxErrorHandler errorHandler;
    @Inject AppManager appManager;
    @Inject Application application;
    @Inject @Named("OldData") List<ViewTypeItem> oldData;
    @Inject @Named("NewData") List<ViewTypeItem> newData;
    @Inject NewsAdapter newsAdapter;
    
    private boolean pendingRequest = false;
    
    private int lastIndex = -1;
    private int previousIndex = -1;
    private int selectedIndex = -1;
    
    @Inject
    public Matrix3ListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }
    
    public void loadChannel(int id) {
        // The loading view appears only while the list has no items, so a refresh over existing
        // items keeps them on screen until new data arrives.
        if (newData.isEmpty()) {
            mRootView.showLoading();
        }
        
        Map<String, Object> params = new HashMap<>();
        // The request sends a fixed sourceId of 20 together with the channel id.
        params.put("sourceId", 20);
        params.put("channelId", id);
        
        // A failing call is retried by RetryWithDelay(2, 1) before the error reaches handleError;
        // the lifecycle compose ties the subscription to mRootView.
        mModel.getMatrixSubChannels(params)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) Matrix3ListPresenter::trackDisposable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Matrix3ListPresenter::onRequestFinished)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object t) {
                        // The emitted value is cast to BaseEntity<NewsListEntity>; a value of
                        // another type throws ClassCastException here.
                        handleEntity((BaseEntity<NewsListEntity>) t);
                    }
                    
                    @Override
                    public void handleError(Throwable e) {
                        // Shows the empty view and then hides loading, which also stops the
                        // pull-to-refresh animation in the fragment.
                        mRootView.showEmpty();
                        mRootView.hideLoading();
                    }
                    
                    public void handleEntity(BaseEntity<NewsListEntity> tBaseEntity) {
                        if (tBaseEntity.isSuccess()) {
                            handleBlocks(tBaseEntity);
                        } else {
                            // An unsuccessful response shows its message as a toast and then the
                            // empty view; newData keeps its previous items.
                            ToastUtils.show(tBaseEntity.getMsg());
                            mRootView.showEmpty();
                        }
                    }
                    
                });
    }
    
    /**
     * Null data or a null block list shows empty and hides loading. An empty block list shows
     * empty and returns, leaving newData as before. Otherwise newData is cleared and refilled in
     * order, e.g. 3 blocks give items at positions 0 to 2. A single notifyDataSetChanged then
     * redraws the whole list before loading is hidden.
     */
    private void handleBlocks(BaseEntity<NewsListEntity> tBaseEntity) {
        NewsListEntity data = tBaseEntity.getData();
        if (data != null && data.getBlock() != null) {
            if (data.getBlock().size() == 0) {
                mRootView.showEmpty();
                return;
            }
            newData.clear();
            LinkedList<NewsListEntity.BlockBean> block = data.getBlock();
            for (int i = 0; i < block.size(); i++) {
                newData.add(block.get(i));
            }
            newsAdapter.notifyDataSetChanged();
            mRootView.hideLoading();
        } else {
            mRootView.showEmpty();
            mRootView.hideLoading();
        }
    }
    
    private static void onRequestFinished() throws Exception {
    }
    
    private static void trackDisposable(Disposable d) throws Exception {
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are nulled after the base cleanup, so loadChannel and its callbacks
        // must not run after onDestroy.
        this.newsAdapter = null;
        this.oldData = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
