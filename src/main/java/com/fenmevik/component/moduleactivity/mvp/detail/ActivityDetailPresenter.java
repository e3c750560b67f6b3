/*
 * Loads an event's detail through the model and hands the unwrapped data to the view. loadDetail
 * does its work off the main thread, delivers on the main thread, and stops when the view's
 * lifecycle ends. Errors go to the injected errorHandler.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

//此类只是 Model 和 View 的实现桥梁
public class ActivityDetailPresenter extends BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ActivityDetailPresenter(ActivityDetailContract.Model model, ActivityDetailContract.View rootView) {
        super(model, rootView);
    }

    public void loadDetail(String activityId){
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before an error
        // reaches errorHandler. doFinally runs after completion, error or disposal, so the loading
        // view is hidden in every case.
        mModel.loadDetail(activityId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ActivityDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseEntity<ActivityDetail> detailBaseEntity) {
                        mRootView.showDetail(detailBaseEntity.getData());
                    }
                });
    }

    private void hideLoadingView() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
