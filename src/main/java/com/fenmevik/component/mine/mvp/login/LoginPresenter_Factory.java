/*
 * Creates LoginPresenter instances from providers of the model, the view and the error handler.
 * get goes through createPresenter to newLoginPresenter. That method runs the constructor with the
 * model and view, then sets errorHandler through LoginPresenter_MembersInjector, so the handler is
 * absent while the constructor runs.
 */
package com.fenmevik.component.mine.mvp.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Every call builds a new presenter and calls each provider's get once; nothing is cached here.
   */
  @Override
  public LoginPresenter get() {
    return createPresenter();
  }

  public LoginPresenter createPresenter() {
    return newLoginPresenter(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static LoginPresenter newLoginPresenter(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor takes only the model and the view. errorHandler must be set afterwards,
    // before any request subscribes with it.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    LoginPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
