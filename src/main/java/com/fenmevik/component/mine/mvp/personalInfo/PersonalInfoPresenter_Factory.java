/*
 * Builds PersonalInfoPresenter for Dagger. get calls provideInstance, which constructs the
 * presenter from the model and view providers and then sets errorHandler through the members
 * injector. Each get call resolves the providers again and returns a new presenter.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<PersonalInfoContract.Model> modelProvider;

  private final Provider<PersonalInfoContract.PersonalInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PersonalInfoPresenter_Factory(Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static PersonalInfoPresenter provideInstance(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Construction comes first and field injection second, so errorHandler is unavailable while
    // the constructor runs.
    PersonalInfoPresenter instance = new PersonalInfoPresenter(modelProvider.get(), viewProvider.get());
    PersonalInfoPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static PersonalInfoPresenter_Factory create(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PersonalInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
