/*
 * Drives the early broadcast screen. loadEarlyBroadcast shows loading, fetches the broadcast on an
 * io thread and delivers it on the main thread, and on success chains loadBottomStatus for the
 * same news id. Results reach the view through the contract; a failed main fetch shows the error
 * state, while bottom status failures stay silent. Both streams are bound to the view's lifecycle,
 * and onDestroy drops the injected references.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class EarlyBroadcastPresenter extends BasePresenter<EarlyBroadcastContract.Model, EarlyBroadcastContract.View> {
  @Inject
    RxErrorHandler errorHandler;
  @Inject
    Application application;
  @Inject
    ImageLoader imageLoader;
  @Inject
    AppManager appManager;

  @Inject
  public EarlyBroadcastPresenter(EarlyBroadcastContract.Model model, EarlyBroadcastContract.View rootView) {
    super(model, rootView);
  }

  /**
   * newsId serves twice: as the channelId of the broadcast request and as the newsId of the
   * follow-up bottom status request.
   */
  public void loadEarlyBroadcast(String playTime, int newsId) {
    mRootView.showLoading();
    // The appId is fixed at 1020; callers choose only the play time and the news id.
    mModel.fetchEarlyBroadcast(playTime,1020, newsId)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe((Consumer<Disposable>) disposable -> {
          emptyDisposableConsumer(disposable);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new BaseObserver() {
          @Override
          public void handleNext(Object src) {
            handleEarlyBroadcast((BaseEntity<EarlyBroadcastBeanNew>) src);
          }

          public void handleEarlyBroadcast(BaseEntity<EarlyBroadcastBeanNew> bean) {
            // A response with no data counts as failure: the view shows the error state and the
            // bottom status is never requested.
            if (bean.getData() != null) {
              mRootView.showEarlyBroadcast(bean.getData());
              loadBottomStatus(newsId);
            } else {
              mRootView.showError();
            }
          }

          @Override
          public void handleError(Throwable e) {
            mRootView.showError();
          }
        });
  }

  /**
   * Callable on its own, but loadEarlyBroadcast calls it only after broadcast data arrives.
   */
  public void loadBottomStatus(int newsId) {
    Map<String, Object> map = new HashMap<>();
    map.put("sourceId", 20);
    map.put("newsId", newsId);
    mModel.fetchBottomStatus(map)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .doOnSubscribe((Consumer<Disposable>) disposable -> {
          emptyDisposableAction(disposable);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
          emptyAction();
        })
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new BaseObserver() {
          @Override
          public void handleNext(Object src) {
            handleBottomStatus((BaseEntity<NewsBottomStatus>) src);
          }

          public void handleBottomStatus(BaseEntity<NewsBottomStatus> bean) {
            // Empty responses are skipped without touching the view, which keeps whatever bottom
            // state it already shows.
            if (bean != null && bean.getData() != null) {
              mRootView.showBottomStatus(bean.getData());
            }
          }

          @Override
          public void handleError(Throwable e) {
            // Bottom status is optional; failures are ignored.
          }
        });
  }

  @Override
  public void onDestroy() {
    // Base cleanup runs first, then the injected fields are cleared so the destroyed presenter
    // holds no Application or manager references.
    super.onDestroy();
    errorHandler = null;
    appManager = null;
    imageLoader = null;
    application = null;
  }

  private static void emptyAction() throws  Exception {
  }

  private static void emptyDisposableAction(Disposable disposable) throws Exception {
  }

  private static void emptyDisposableConsumer(Disposable disposable) throws  Exception {
  }
}
