/*
 * Sets four fields on an existing ImageLivePresenter from providers: error handler, application,
 * image loader and app manager. create wraps the providers in a new injector, and injectMembers
 * passes to injectFields, which reads each provider once and assigns the values through the static
 * setters. ImageLivePresenter_Factory calls the same setters right after it constructs a
 * presenter, so both paths fill the fields the same way.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageLivePresenter_MembersInjector implements MembersInjector<ImageLivePresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored unresolved and read on each injectMembers call, so a provider that
   * returns new objects gives each injection its own.
   */
  public ImageLivePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ImageLivePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageLivePresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ImageLivePresenter instance) {
    injectFields(instance);
  }

  /**
   * There are no null checks, so a provider that returns null leaves that field null.
   */
  public void injectFields(ImageLivePresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * The parameter names end in Provider, but each setter receives the resolved value, not a
   * provider.
   */
  public static void setErrorHandler(ImageLivePresenter instance, RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }

  public static void setApplication(ImageLivePresenter instance, Application applicationProvider) {
    instance.application = applicationProvider;
  }

  public static void setImageLoader(ImageLivePresenter instance, ImageLoader imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void setAppManager(ImageLivePresenter instance, AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }
}
