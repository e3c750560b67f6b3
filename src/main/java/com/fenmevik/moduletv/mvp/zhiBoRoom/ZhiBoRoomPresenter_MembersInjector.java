package com.fenmevik.moduletv.mvp.zhiBoRoom;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhiBoRoomPresenter_MembersInjector implements MembersInjector<ZhiBoRoomPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ZhiBoRoomPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ZhiBoRoomPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ZhiBoRoomPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ZhiBoRoomPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ZhiBoRoomPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
