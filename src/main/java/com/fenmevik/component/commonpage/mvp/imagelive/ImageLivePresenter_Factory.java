/*
 * Builds ImageLivePresenter instances from six providers. The model and root view go to the
 * constructor. The error handler, application, image loader and app manager are then set through
 * ImageLivePresenter_MembersInjector's static setters. get and buildInstance both go through
 * provideInstance, so each get makes a new presenter and reads all six providers once. create only
 * wraps the providers in a new factory and builds no presenter.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageLivePresenter_Factory implements Factory<ImageLivePresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed field setters after
   * construction.
   */
  private final Provider<ImageLiveContract.Model> modelProvider;

  private final Provider<ImageLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only provider references are kept, so no dependency is resolved until get is called.
   */
  public ImageLivePresenter_Factory(Provider<ImageLiveContract.Model> modelProvider,
      Provider<ImageLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ImageLivePresenter get() {
    return buildInstance();
  }

  public ImageLivePresenter buildInstance() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static ImageLivePresenter provideInstance(
      Provider<ImageLiveContract.Model> modelProvider,
      Provider<ImageLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction must come before the four setters, which all need the instance; each setter
    // writes its own field, so their order among themselves is free.
    ImageLivePresenter instance = new ImageLivePresenter(modelProvider.get(), rootViewProvider.get());
    ImageLivePresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ImageLivePresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    ImageLivePresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ImageLivePresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory only; no presenter is built until get is called on it.
   */
  public static ImageLivePresenter_Factory create(
      Provider<ImageLiveContract.Model> modelProvider,
      Provider<ImageLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageLivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
