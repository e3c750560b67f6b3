/*
 * Builds LiveRoomPresenter instances from six providers. The model and view go to the constructor,
 * and the other four values are then set on the new object through
 * LiveRoomPresenter_MembersInjector. create only wraps the providers, and nothing is fetched until
 * get runs. Each get asks every provider again and returns a new presenter, so sharing comes only
 * from whatever wraps this factory, as DaggerLiveRoomComponent does with DoubleCheck.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomPresenter_Factory implements Factory<LiveRoomPresenter> {
  private final Provider<LiveRoomContract.Model> modelProvider;

  private final Provider<LiveRoomContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public LiveRoomPresenter_Factory(Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LiveRoomPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LiveRoomPresenter_Factory create(Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveRoomPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LiveRoomPresenter newPresenter(Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Field injection comes after construction. The four injected fields are null while the
    // constructor runs and are set before the presenter is returned.
    LiveRoomPresenter presenter = new LiveRoomPresenter(modelProvider.get(), viewProvider.get());
    LiveRoomPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    LiveRoomPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    LiveRoomPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    LiveRoomPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
