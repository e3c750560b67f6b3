/*
 * Builds NewsDetailPresenter instances for Dagger from six providers. Each get() call makes a new
 * presenter by passing the model and view to the constructor. It then fills the error handler,
 * Application, ImageLoader and AppManager fields through the members injector's static setters.
 * Every provider is asked again on each build, so whether instances are shared depends on the
 * providers passed to create.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public NewsDetailPresenter_Factory(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static entry point for the dependency graph. It is the same as calling the constructor with
   * the same six providers in the same order.
   */
  public static NewsDetailPresenter_Factory create(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsDetailPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static NewsDetailPresenter newInstance(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view must be ready before the constructor runs, while the four fields are set
    // only afterwards, in the order error handler, application, image loader, app manager. The
    // presenter's constructor therefore sees those fields as null.
    NewsDetailPresenter instance = new NewsDetailPresenter(modelProvider.get(), viewProvider.get());
    NewsDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewsDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NewsDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewsDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
