/*
 * Sets the RxErrorHandler field on an existing ServicePresenter. injectMembers and inject take a
 * fresh value from the provider on each call, while the static injectErrorHandler, also used by
 * ServicePresenter_Factory, assigns a given value directly.
 */
package com.fenmevik.component.newstwo.mvp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenter_MembersInjector implements MembersInjector<ServicePresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  public ServicePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ServicePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new ServicePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ServicePresenter instance) {
    inject(instance);
  }

  public void inject(ServicePresenter instance) {
    ServicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ServicePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
