package com.fenmevik.component.commonpage.mvp.collection;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<CollectContract.Model> modelProvider;
  private final Provider<CollectContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CollectPresenter_Factory(
      Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CollectPresenter get() {
    CollectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CollectPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CollectPresenter_Factory create(
      Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CollectPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static CollectPresenter newInstance(CollectContract.Model model, CollectContract.View rootView) {
    return new CollectPresenter(model, rootView);
  }
}
