/*
 * Loads pages of activities for the list view. loadPage asks the model for 10 items, retries on
 * failure, switches to the main thread and reports back to the view. Field injection supplies the
 * error handler, app manager and application after construction, and onDestroy clears them.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ActivityListPresenter extends BasePresenter<ActivityListContract.Model, ActivityListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ActivityListPresenter(ActivityListContract.Model model, ActivityListContract.View view) {
        super(model, view);
    }

    public void loadPage(int page) {

        // The request runs on an IO thread. RetryWithDelay(3, 2) resubscribes after an error up to
        // 3 times with 2 seconds between tries, and only then does onError fire. Results arrive on
        // the main thread and are dropped once the view's lifecycle ends.
        mModel.fetchActivities(page,10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The raw subscriber delivers Object, so this cast relies on the model's
                        // declared return type.
                        handleEntity((BaseEntity<List<ActivityEntity>>)o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets RxErrorHandler handle the failure before the
                        // view rolls back its page.
                        super.onError(t);
                        mRootView.showError();

                    }

                    public void handleEntity(BaseEntity<List<ActivityEntity>> data){
                        // hideLoading first closes the refresh header or load-more footer for the
                        // current page, and showActivities then updates the list.
                        mRootView.hideLoading();
                        mRootView.showActivities(data.getData());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
