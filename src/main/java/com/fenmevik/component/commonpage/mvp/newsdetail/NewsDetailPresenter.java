/*
 * Drives the news detail screen: fetchNewsDetail loads an article by id, shows it, and only on
 * success chains into fetchBottomStatus for the same id. Both requests run on the io scheduler,
 * deliver results on the Android main thread, are retried on failure and are tied to the view's
 * lifecycle. A detail with no data, or a failed detail request, shows the view's error state. A
 * missing or failed bottom status leaves the view untouched.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Example: fetchNewsDetail(57) calls loadNewsDetail(1020, 57). On non-null data the view gets
     * the detail and fetchBottomStatus(57) follows; otherwise showError runs.
     */
    public void fetchNewsDetail(int id) {
        mRootView.showLoading();
        // The id is passed as newsId, and the appId argument is fixed at 1020.
        mModel.loadNewsDetail(1020, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    onDetailSubscribe(disposable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    onDetailComplete();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<NewsDetail>>() {

                    @Override
                    public void handleNext(BaseEntity<NewsDetail> t) {
                        handleNewsDetail(t);
                    }

                    private void handleNewsDetail(BaseEntity<NewsDetail> t) {
                        // A response that carries no data counts as a failure, so the error state
                        // is shown rather than an empty page.
                        if (t.getData() != null) {
                            mRootView.showNewsDetail(t.getData());
                            // the bottom bar status is loaded once the detail has arrived
                            fetchBottomStatus(id);
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // Any error that remains after the retries shows the error state, and the
                        // bottom status is then never requested.
                        mRootView.showError();
                    }
                });
    }

    /**
     * Can also be called on its own, since it needs only the news id; the source id is fixed at
     * 20. Example: newsId 57 gives the map sourceId=20, newsId=57.
     */
    public void fetchBottomStatus(int newsId) {
        Map params = new HashMap();
        params.put("sourceId", 20);
        params.put("newsId", newsId);

        // The request is retried up to 3 times with a 2-second delay before an error reaches
        // handleError. bindToLifecycle ties the subscription to the view's lifecycle.
        mModel.loadBottomStatus(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    onStatusSubscribe(disposable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    onStatusComplete();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<NewsBottomStatus>>() {

                    @Override
                    public void handleNext(BaseEntity<NewsBottomStatus> t) {
                        handleBottomStatus(t);
                    }

                    private void handleBottomStatus(BaseEntity<NewsBottomStatus> t) {
                        // Unlike the detail path, a null response or null data is ignored without
                        // any error, and showBottomStatus is simply not called.
                        if (t != null && t.getData() != null) {
                            mRootView.showBottomStatus(t.getData());
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // do nothing
                    }
                });
    }

    private static void onStatusComplete() throws Exception {

    }

    private static void onStatusSubscribe(Disposable disposable) throws Exception {
    }

    private static void onDetailComplete() throws Exception {

    }

    private static void onDetailSubscribe(Disposable disposable) throws Exception {

    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Then the four injected fields are set to null, so nothing
        // may use them after destroy.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
