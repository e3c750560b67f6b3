/*
 * Fills the four field-injected dependencies of an EarlyBroadcastPresenter. injectMembers pulls
 * one value from each stored provider and hands it to the matching static setter, which writes the
 * presenter's field directly. The presenter factory calls the same static setters after
 * construction, so both paths assign the same fields the same way.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarlyBroadcastPresenter_MembersInjector implements MembersInjector<EarlyBroadcastPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public EarlyBroadcastPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<EarlyBroadcastPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EarlyBroadcastPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(EarlyBroadcastPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field without a setter, which works because the presenter's injected fields are
   * package-private and this class shares its package.
   */
  public static void injectErrorHandler(
      EarlyBroadcastPresenter earlyBroadcastPresenter, RxErrorHandler errorHandler) {
    earlyBroadcastPresenter.errorHandler = errorHandler;
  }

  public static void injectApplication(
      EarlyBroadcastPresenter earlyBroadcastPresenter, Application application) {
    earlyBroadcastPresenter.application = application;
  }

  public static void injectImageLoader(
      EarlyBroadcastPresenter earlyBroadcastPresenter, ImageLoader imageLoader) {
    earlyBroadcastPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      EarlyBroadcastPresenter earlyBroadcastPresenter, AppManager appManager) {
    earlyBroadcastPresenter.appManager = appManager;
  }
}
