package com.fenmevik.moduletv.mvp.vodDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodDetailPresenter_Factory implements Factory<VodDetailPresenter> {
  private final Provider<VodDetailContract.Model> modelProvider;

  private final Provider<VodDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodDetailPresenter_Factory(
      Provider<VodDetailContract.Model> modelProvider,
      Provider<VodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VodDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VodDetailPresenter provideInstance(
      Provider<VodDetailContract.Model> modelProvider,
      Provider<VodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The error handler is a field, set once the presenter is constructed.
    VodDetailPresenter instance = new VodDetailPresenter(modelProvider.get(), rootViewProvider.get());
    VodDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VodDetailPresenter_Factory create(
      Provider<VodDetailContract.Model> modelProvider,
      Provider<VodDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
