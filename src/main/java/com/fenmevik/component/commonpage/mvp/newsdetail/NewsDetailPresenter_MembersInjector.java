/*
 * Sets the four injected fields of an existing NewsDetailPresenter. It does this either all at
 * once from held providers through injectMembers, or one at a time through the static setters that
 * the factory uses.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_MembersInjector
    implements MembersInjector<NewsDetailPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  public NewsDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(NewsDetailPresenter instance) {
    // Each call asks every provider for a value and overwrites the fields. So injecting the same
    // presenter twice replaces its earlier helpers.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, which is why this class lives in the
   * presenter's package. They do not check for null.
   */
  public static void injectErrorHandler(NewsDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NewsDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewsDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewsDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
