/*
 * Loads one tip for the detail view. requestTipDetail subscribes to the model's Observable on an
 * IO thread, retries on failure, delivers on the main thread and passes the entity's data to
 * showTipDetail, or calls showError once retries are spent. Loading is hidden on every path, and
 * the subscription is tied to the view's lifecycle.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FactDetailPresenter extends BasePresenter<FactDetailContract.Model, FactDetailContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public FactDetailPresenter(FactDetailContract.Model model, FactDetailContract.View rootView) {
        super(model, rootView);
    }

    public void requestTipDetail(int id) {
        mModel.getTipDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object o) {
                        // Raw cast: the payload is taken to be BaseEntity<TipDetail>, and its data
                        // goes to the view without a null check.
                        BaseEntity<TipDetail> entity = (BaseEntity) o;
                        handleEntity(entity);
                    }

                    public void handleEntity(BaseEntity<TipDetail> entity) {
                        mRootView.showTipDetail(entity.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError();
                    }
                });
    }

    private void dismissLoading() throws Exception {
        mRootView.hideLoading();
    }
}
