package com.fenmevik.moduletv.mvp.vodDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodDetailPresenter_MembersInjector implements MembersInjector<VodDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VodDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VodDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VodDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VodDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(VodDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
