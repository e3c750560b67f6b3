/*
 * Loads the first page of a subject's news list and gives the result to the view. loadSubjectList
 * asks the model for page 1 of the given channel id. It runs the request on the IO scheduler,
 * retries after a failure, delivers results on the main thread and ties the stream to the view's
 * lifecycle. A successful response goes to showNewsList and an unsuccessful one goes to
 * showFailure. A stream error goes to rxErrorHandler and then to showError. onDestroy runs the
 * base teardown and then drops the three injected helpers.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SubjectListPresenter extends BasePresenter<SubjectIntroContract.Model, SubjectIntroContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    private boolean loading = false;
    private int page = 1;
    private int minId = -1;
    private int maxId = -1;


    @Inject
    public SubjectListPresenter(SubjectIntroContract.Model model, SubjectIntroContract.View rootView) {
        super(model, rootView);
    }

    public void loadSubjectList(int id){
        // page is reset before the request, so every call fetches the first page whatever earlier
        // calls left in it.
        page=1;
        mModel.loadNewsList(1020,id,page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() ->{
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is a raw type, so each item arrives as Object and is cast
                        // back to the model's response type.
                        handleResult((BaseEntity<NewsListEntity>) o);
                    }

                    public void handleResult(BaseEntity<NewsListEntity> model){
                        if(model.isSuccess()){
                            mRootView.showNewsList(model.getData());
                        } else {
                            mRootView.showFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to rxErrorHandler before the view is
                        // told.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
