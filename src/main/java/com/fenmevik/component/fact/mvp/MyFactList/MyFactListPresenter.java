/*
 * Loads one page of the user's tips and pushes the result to the view. loadTips builds the query
 * map and asks the model. It runs the request on the io scheduler with retries, delivers on the
 * main thread, and stops with the view's lifecycle. Each reply first calls hideLoading, then
 * showTips with the list, or showError on failure or missing data.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.TipData;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyFactListPresenter extends BasePresenter<MyFactListContract.Model, MyFactListContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MyFactListPresenter(MyFactListContract.Model model, MyFactListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadTips(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page",page );
        // Asks for 30 items per page; client and sourceId are fixed values sent on every request.
        map.put("limit", 30);
        map.put("client", "android");
        map.put("sourceId", 20);


        mModel.fetchTips(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                        // Unchecked cast; the model declares BaseEntity<TipData> as its element
                        // type.
                        handleResult((BaseEntity<TipData>) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super swaps the error handler's own
                        // handling for the view's error state.
                        mRootView.showError();
                    }

                    public void handleResult(BaseEntity<TipData> serializedData) {

                        mRootView.hideLoading();


                        // An unsuccessful reply or null data counts as an error. A successful
                        // reply with a null list still reaches showTips, which handles null.
                        if (!serializedData.isSuccess() || serializedData.getData() == null) {

                            mRootView.showError();

                        } else {

                            mRootView.showTips(serializedData.getData().list);

                        }

                    }

                });
    }

}
