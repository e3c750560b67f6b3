/*
 * Requests a page of statements from the model and passes the unwrapped result to the view on the
 * main thread. The request runs on the io scheduler, failures are retried through RetryWithDelay,
 * and RxLifecycleUtils ties the subscription to the view's lifecycle. On error the error handler
 * sees the throwable first, and then the view's showError runs.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ImageLivePresenter extends BasePresenter<ImageLiveContract.Model, ImageLiveContract.View> {
  @Inject
  RxErrorHandler errorHandler;
  @Inject
  Application application;
  @Inject
  ImageLoader imageLoader;
  @Inject
  AppManager appManager;

  @Inject
  public ImageLivePresenter(ImageLiveContract.Model model, ImageLiveContract.View rootView) {
    super(model, rootView);
  }

  public void loadStatements(int id, int pageNum) {
    mRootView.showLoading();
    // subscribeOn appears twice; the one nearest the source decides the subscription thread, so
    // the second has no further effect.
    this.mModel.fetchStatements(id, pageNum)
      .subscribeOn(Schedulers.io())
      .retryWhen(new RetryWithDelay(3, 2))
      .doOnSubscribe((Consumer<Disposable>) this::onSubscribe)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally(this::dismissLoading)
      .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
    .subscribe(new ErrorHandleSubscriber<BaseEntity<FusionLiveDetailStatementsEntity>>(errorHandler) {
      @Override
      public void onNext(BaseEntity<FusionLiveDetailStatementsEntity> o) {
        // getData may be null; showStatements in the fragment handles a null entity.
        mRootView.showStatements(o.getData());
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Runs after the error handler has processed e.
        mRootView.showError();
      }
    });

  }


  private void onSubscribe(Disposable disposable) throws Exception {

  }

  private void dismissLoading() throws Exception {

  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Nulling these leaves the presenter holding none of its field-set references once destroyed.
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }
}
