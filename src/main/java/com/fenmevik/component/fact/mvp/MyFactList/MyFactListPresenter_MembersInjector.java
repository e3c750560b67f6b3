/*
 * Assigns MyFactListPresenter's injected errorHandler field from its provider. injectMembers
 * delegates to injectFields, and MyFactListPresenter_Factory also calls the static setErrorHandler
 * after construction.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFactListPresenter_MembersInjector implements MembersInjector<MyFactListPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  public MyFactListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MyFactListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyFactListPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MyFactListPresenter instance) {
  injectFields(instance);
  }

  public void injectFields(MyFactListPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void setErrorHandler(MyFactListPresenter instance, RxErrorHandler errorHandler) {
  // Writes the field directly, so errorHandler must stay non-private in this package.
  instance.errorHandler = errorHandler;
  }
}
