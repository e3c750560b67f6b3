/*
 * Sets RegisterPresenter's injected errorHandler field, either from a held provider or through the
 * static method that the factory calls after construction.
 */
package com.fenmevik.component.mine.mvp.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  public RegisterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new RegisterPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Reads a fresh value from the provider on every injection.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(RegisterPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the package-private field directly, which works only because this class shares the
    // presenter's package.
    instance.errorHandler = errorHandler;
  }
}
