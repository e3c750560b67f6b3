/*
 * Sets the four injected fields of a LiveRoomPresenter that already exists. injectMembers pulls
 * one value from each stored provider and passes it to the matching static method. The static
 * methods can also be called directly with a value, as LiveRoomPresenter_Factory does right after
 * the constructor. Because the fields are written directly, this class has to stay in the
 * presenter's package to reach them.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomPresenter_MembersInjector implements MembersInjector<LiveRoomPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  public LiveRoomPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LiveRoomPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveRoomPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The provider fields are assigned by the constructor; each is asked for its value when
   * injectMembers runs.
   */
  @Override
  public void injectMembers(LiveRoomPresenter instance) {
    // The order of the four calls has no effect, since each writes its own field and none reads
    // another.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(LiveRoomPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment, so a null value is stored as it is, with no check here.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LiveRoomPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LiveRoomPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LiveRoomPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
