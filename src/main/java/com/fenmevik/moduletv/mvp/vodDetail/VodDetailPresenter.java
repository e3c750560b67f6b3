/*
 * Loads one page for the fragment and sends the result back to it. The request runs on the io
 * scheduler with retries and is observed on the main thread. doFinally calls hideLoading in every
 * case, and the subscription is tied to the view's lifecycle. A successful non-empty response goes
 * to loadIndexData, an empty or unsuccessful one to hideLoading(false), and an error to
 * loadIndexDataError.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VodDetailPresenter extends BasePresenter<VodDetailContract.Model, VodDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VodDetailPresenter(VodDetailContract.Model model, VodDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getVodList(int id, int page) {
        mModel.getVodList(id, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<List<FusionVodDetailBean>>>() {
                    @Override
                    public void handleNext(BaseEntity<List<FusionVodDetailBean>> listBaseEntity) {
                        handleVodList(listBaseEntity);
                    }

                    private void handleVodList(BaseEntity<List<FusionVodDetailBean>> listBaseEntity) {
                        if (listBaseEntity.isSuccess()) {
                            List<FusionVodDetailBean> data = listBaseEntity.getData();
                            // A null or empty list counts as the end of the data rather than as an
                            // error.
                            if (data != null && data.size() > 0) {
                                mRootView.loadIndexData(data);
                            } else {
                                mRootView.hideLoading(false);
                            }
                        } else {
                            mRootView.hideLoading(false);
                        }
                    }


                    @Override
                    public void handleError(Throwable t) {
                        // Reached only after the retries are spent, and it switches the page to
                        // the error view with its retry button.
                        mRootView.loadIndexDataError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
