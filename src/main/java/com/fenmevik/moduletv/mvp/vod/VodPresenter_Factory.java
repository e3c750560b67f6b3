package com.fenmevik.moduletv.mvp.vod;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPresenter_Factory implements Factory<VodPresenter> {
  private final Provider<VodContract.Model> modelProvider;

  private final Provider<VodContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodPresenter_Factory(
      Provider<VodContract.Model> modelProvider,
      Provider<VodContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VodPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VodPresenter provideInstance(
      Provider<VodContract.Model> modelProvider,
      Provider<VodContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The error handler is a field, set once the presenter is constructed.
    VodPresenter instance = new VodPresenter(modelProvider.get(), rootViewProvider.get());
    VodPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VodPresenter_Factory create(
      Provider<VodContract.Model> modelProvider,
      Provider<VodContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
