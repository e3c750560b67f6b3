/*
 * Builds a RegisterPresenter from three providers, one each for the model, the view and the
 * RxErrorHandler. It calls the constructor first and injects the error handler field afterwards.
 */
package com.fenmevik.component.mine.mvp.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.RegisterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RegisterPresenter_Factory(Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Each get call builds a new presenter. Any sharing comes from the provider that wraps this
    // factory.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static RegisterPresenter provideInstance(Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor runs before field injection, so the error handler is set only once this
    // method returns.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    RegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  // Component code uses this static entry point to wrap the providers it already holds.
  public static RegisterPresenter_Factory create(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RegisterPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
