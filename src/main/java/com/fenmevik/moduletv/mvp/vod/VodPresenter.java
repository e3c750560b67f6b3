/*
 * Runs the view's list request. vod(page) subscribes to the model on the io scheduler, retries on
 * failure and delivers on the main thread. A successful reply with non-null data goes to loadVod;
 * any other result, or an error, goes to loadVodError. doFinally calls hideLoading once the stream
 * ends either way, and the subscription is tied to the view's lifecycle.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VodPresenter extends BasePresenter<VodContract.Model, VodContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VodPresenter(VodContract.Model model, VodContract.View rootView) {
        super(model, rootView);
    }

    public void vod(int page){
        // RetryWithDelay(3, 2) subscribes again after an error, up to 3 times and 2 seconds apart,
        // before onError is reached.
        mModel.vod(page).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        // The subscriber receives Object, so this cast relies on the model's vod
                        // return type.
                        handleVodEntity((BaseEntity<LinkedList<VodBean>>)result);
                    }

                    public void handleVodEntity(BaseEntity<LinkedList<VodBean>> vodBeanEntity){
                        if (vodBeanEntity.isSuccess() && vodBeanEntity.getData() != null) {
                            mRootView.loadVod(vodBeanEntity.getData());
                        } else{
                            mRootView.loadVodError();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadVodError();
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is dropped after the base class cleanup.
        this.mErrorHandler = null;
    }
}
