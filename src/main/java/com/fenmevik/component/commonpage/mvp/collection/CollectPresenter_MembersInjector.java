package com.fenmevik.component.commonpage.mvp.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenter_MembersInjector implements MembersInjector<CollectPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CollectPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CollectPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new CollectPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(CollectPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
