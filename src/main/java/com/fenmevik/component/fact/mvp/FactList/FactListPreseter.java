/*
 * Fetches one page of tips and drives FactListContract.View with the result. requestTips builds
 * the page and status parameters and runs the model call on the io scheduler with retries. It
 * delivers results on the main thread, bound to the view's lifecycle, and hands them to
 * handleEntity. handleEntity calls hideLoading first, then showTips with the page's list or
 * showError.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.TipData;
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
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FactListPreseter extends BasePresenter<FactListContract.Model, FactListContract.View> {

    /**
     * Set after construction by FactListPreseter_MembersInjector and passed to
     * ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public FactListPreseter(FactListContract.Model model, FactListContract.View rootView) {
        super(model, rootView);
    }

    public void requestTips(int page)  {
        mRootView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // status is fixed at 1 and page is the caller's one-based page, so the second load sends
        // {page=2, status=1}.
        params.put("status", 1);
        // RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart, before an error
        // reaches onError. The lifecycle binding drops emissions once the view's lifecycle ends.
        mModel.queryTips(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TipData>>(errorHandler) {
                    @Override
                    public void onNext(BaseEntity<TipData> tip) {

                        handleEntity(tip);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This runs only once the retries are used up.
                        mRootView.showError();
                    }
                });
    }

    public void handleEntity(BaseEntity<TipData> tip) {
        mRootView.hideLoading();
        // A success flag with null data counts as an error. A success with an empty list is passed
        // on, and showTips decides what to display.
        if (tip.isSuccess() && tip.getData() != null) {
            mRootView.showTips(tip.getData().list);
        } else {
            mRootView.showError();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is dropped after the base class cleanup.
        this.errorHandler = null;
    }
}
