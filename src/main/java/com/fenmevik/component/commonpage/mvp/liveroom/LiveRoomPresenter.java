/*
 * Drives the live room screen by asking the model for a live room detail or a news list and
 * passing each result to the view on the main thread. loadNewsList is a two-step path: when it
 * succeeds, it takes the first item of the first block and hands that item's id to
 * getLiveRoomDetail, which makes the second request. Both chains are bound to the view's
 * lifecycle. getLiveRoomDetail gives errorHandler to its subscriber, so it must run after
 * injection and before onDestroy clears the field.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.Model, LiveRoomContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LiveRoomPresenter(LiveRoomContract.Model model, LiveRoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows the loading state first. Only onNext clears it; the error path calls showError alone.
     */
    public void getLiveRoomDetail(String id, int appId) {
        mRootView.showLoading();
        // The chain has two subscribeOn calls, and the one nearest the source decides the thread,
        // so the request runs on the io scheduler. RetryWithDelay(2, 1) resubscribes after a
        // failure, up to 2 times with a 1 second wait.
        mModel.fetchFusionLiveRoomDetail(id, appId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    trackDetailRequest(disposable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDetailLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // Every emission is cast to BaseEntity<FusionLiveRoomDetailEntity>, so the
                    // model's stream must emit that type. A success flag sends the payload to the
                    // view; any other result goes to showError.
                    @Override
                    public void onNext(Object data) {
                        handleDetail((BaseEntity<FusionLiveRoomDetailEntity>) data);
                    }


                    public void handleDetail(BaseEntity<FusionLiveRoomDetailEntity> data) {
                        mRootView.hideLoading();
                        if (data.isSuccess()) {
                            mRootView.showFusionLiveRoomDetail(data.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the injected RxErrorHandler before
                        // the view is told.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    private static void hideDetailLoading() throws Exception {

    }

    private static void trackDetailRequest(Disposable disposable) throws Exception {

    }

    /**
     * Loads the news list and opens the live room detail of its first item.
     */
    public void loadNewsList(int id) {
        // showLoading runs here and again inside getLiveRoomDetail. This chain never calls
        // hideLoading itself, so the loading state clears only through the detail request's
        // onNext.
        mRootView.showLoading();
        // Requests page 1 with 1020 and id; the same literal 1020 is passed again as the detail
        // appId at the follow-up call.
        mModel.fetchNewsList(1020, id, 1)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    trackNewsRequest(disposable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideNewsLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object data) {
                        handleNewsList((BaseEntity<NewsListEntity>) data);
                    }

                    public void handleNewsList(BaseEntity<NewsListEntity> data) {
                        if (data.isSuccess()) {
                            // Each link from data down to the first block's item list is checked
                            // in order. A null or empty value at any level ends in showError and
                            // is never dereferenced; one example is a first block with no items.
                            if (data.getData() == null || data.getData().getBlock() == null || data.getData().getBlock().isEmpty() ||
                                    data.getData().getBlock().getFirst() == null || data.getData().getBlock().getFirst().getItems() == null ||
                                    data.getData().getBlock().getFirst().getItems().isEmpty()) {
                                mRootView.showError();
                            } else {
                                // Only the first item of the first block is used. For blocks
                                // [[itemA, itemB]] this calls getLiveRoomDetail(itemA's id, 1020).
                                getLiveRoomDetail(data.getData().getBlock().getFirst().getItems().getFirst().getId(), 1020);
                            }
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // A failed news request only reports the error, and no detail request
                        // follows.
                        mRootView.showError();
                    }
                });
    }


    private static void hideNewsLoading() throws Exception {

    }

    private static void trackNewsRequest(Disposable disposable) throws Exception {

    }

    @Override
    public void onDestroy() {
        // After super.onDestroy, the four injected fields are nulled. A later getLiveRoomDetail
        // call would therefore hand a null errorHandler to its subscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
