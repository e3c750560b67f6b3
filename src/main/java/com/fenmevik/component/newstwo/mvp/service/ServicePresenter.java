/*
 * Fetches the service category list from the model and delivers it to the view on the main thread.
 * requestData builds one Rx chain: retry, subscribe on io, observe on main, bind to the view's
 * lifecycle, then route a code-200 response to showServiceList and any other code or error to
 * showError. errorHandler is set after construction by ServicePresenter_MembersInjector and must
 * be present before requestData runs.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ServicePresenter extends BasePresenter<NewsServiceContract.Model, NewsServiceContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ServicePresenter(NewsServiceContract.Model model, NewsServiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * appId and father are passed to the model unchanged. The view hears back only through
     * showServiceList or showError.
     */
    public void requestData(int appId,int father){
        // RetryWithDelay(2,1) resubscribes a failing source up to 2 more times, waiting 1 second
        // between tries, before the error reaches onError. Because subscribeOn comes later in the
        // chain, the retries also run on the io scheduler.
        mModel.loadGovAffairs(appId,father)
                .retryWhen(new RetryWithDelay(2,1))
                .doOnSubscribe(disposable -> {
                        onRequestSubscribe(disposable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                        onRequestFinally();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<GovAffairListBean2.DataGovaffair>>>(errorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<GovAffairListBean2.DataGovaffair>> response) {
                        handleEntity(response);
                    }

                    public void handleEntity(BaseEntity<List<GovAffairListBean2.DataGovaffair>> response) {
                        // Example: code 500 shows the error view even if data is present. Only 200
                        // passes the data on, and it may be null or empty; showServiceList handles
                        // that case.
                        if (response.getCode() != 200) {
                            mRootView.showError();
                            return;
                        }

                        mRootView.showServiceList(response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler first,
                        // and then the view switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    private static void onRequestFinally() throws Exception {
    }

    private static void onRequestSubscribe(Disposable disposable) throws Exception {
    }
}
