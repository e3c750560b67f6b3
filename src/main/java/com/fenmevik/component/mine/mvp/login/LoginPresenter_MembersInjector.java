/*
 * Sets the field-injected errorHandler of a LoginPresenter from a provider. It also exposes the
 * setter statically so the factory can reuse it after construction.
 */
package com.fenmevik.component.mine.mvp.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new LoginPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectErrorHandler(instance);
  }

  /**
   * Calls the provider's get on every injection, so the presenter receives whatever that provider
   * returns for that call.
   */
  public void injectErrorHandler(LoginPresenter instance) {
    setErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void setErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
