/*
 * Sets the presenter's package-visible errorHandler field from a provider, either through
 * injectMembers or through the static setErrorHandler that the factory calls directly after
 * construction.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenter_MembersInjector
    implements MembersInjector<PersonalInfoPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  public PersonalInfoPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PersonalInfoPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new PersonalInfoPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    // The provider is asked again on every call, so each injected presenter gets whatever instance
    // it returns at that moment.
    setErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void setErrorHandler(
      PersonalInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
