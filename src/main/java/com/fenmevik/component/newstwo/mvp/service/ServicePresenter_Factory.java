/*
 * Dagger factory for ServicePresenter. get builds a new presenter on each call from the model and
 * view providers, then sets errorHandler through ServicePresenter_MembersInjector. newInstance
 * only runs the constructor, so a presenter made that way has no errorHandler until one is
 * injected.
 */
package com.fenmevik.component.newstwo.mvp.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  private Provider<NewsServiceContract.Model> modelProvider;

  private Provider<NewsServiceContract.View> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  public ServicePresenter_Factory(Provider<NewsServiceContract.Model> modelProvider,
      Provider<NewsServiceContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ServicePresenter get() {
    return createPresenter();
  }

  public ServicePresenter createPresenter() {
    return createFromProviders(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static ServicePresenter createFromProviders(
      Provider<NewsServiceContract.Model> modelProvider, Provider<NewsServiceContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor runs first and field injection second, because errorHandler is a field and
    // not a constructor argument.
    ServicePresenter instance = new ServicePresenter(modelProvider.get(), viewProvider.get());
    ServicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ServicePresenter newInstance(NewsServiceContract.Model modelProvider, NewsServiceContract.View viewProvider) {
    return new ServicePresenter(modelProvider, viewProvider);
  }
}
