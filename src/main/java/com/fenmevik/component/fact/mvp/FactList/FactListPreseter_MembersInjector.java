/*
 * Assigns FactListPreseter's RxErrorHandler from a provider, either through injectMembers or
 * through the static setErrorHandler that FactListPreseter_Factory calls.
 */
package com.fenmevik.component.fact.mvp.FactList;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactListPreseter_MembersInjector implements MembersInjector<FactListPreseter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  public FactListPreseter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FactListPreseter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FactListPreseter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FactListPreseter instance) {
    // Each call asks the provider again rather than reusing an earlier handler.
    setErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void setErrorHandler(FactListPreseter instance,
          RxErrorHandler errorHandler) {
    // The field is written directly, so errorHandler in FactListPreseter cannot be private.
    instance.errorHandler = errorHandler;
  }
}
