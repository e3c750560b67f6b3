/*
 * Builds FactListPreseter for Dagger. It constructs the presenter from the model and view
 * providers, then sets errorHandler through FactListPreseter_MembersInjector. That field is
 * injected after construction rather than passed to the constructor.
 */
package com.fenmevik.component.fact.mvp.FactList;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactListPreseter_Factory implements Factory<FactListPreseter> {
  private Provider<FactListContract.Model> modelProvider;
  private Provider<FactListContract.View> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;

  @Override
  public FactListPreseter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FactListPreseter provideInstance(
          Provider<FactListContract.Model> modelProvider,
          Provider<FactListContract.View> viewProvider,
          Provider<RxErrorHandler> errorHandlerProvider) {
    // errorHandler is still null while the constructor runs and is set on the next line.
    FactListPreseter instance = new FactListPreseter(modelProvider.get(), viewProvider.get());
    FactListPreseter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * This path skips errorHandler, so callers must set it before requestTips subscribes with
   * ErrorHandleSubscriber.
   */
  public static FactListPreseter newInstance(FactListContract.Model model, FactListContract.View rootView) {
    return new FactListPreseter(model, rootView);
  }
}
