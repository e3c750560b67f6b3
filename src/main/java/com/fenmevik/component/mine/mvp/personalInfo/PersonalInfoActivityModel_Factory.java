/*
 * Dagger factory that builds a new PersonalInfoActivityModel on each get call, taking the
 * IRepositoryManager from its provider at that moment.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoActivityModel_Factory implements Factory<PersonalInfoActivityModel> {
  private final Provider<IRepositoryManager> providerManager;

  public PersonalInfoActivityModel_Factory(Provider<IRepositoryManager> providerManager) {
    this.providerManager = providerManager;
  }

  @Override
  public PersonalInfoActivityModel get() {
    return provideInstance(providerManager);
  }

  /**
   * The static form lets component code build the model from a provider without creating a factory
   * instance.
   */
  public static PersonalInfoActivityModel provideInstance(Provider<IRepositoryManager> providerManager) {
    return new PersonalInfoActivityModel(providerManager.get());
  }

  public static PersonalInfoActivityModel_Factory create(
      Provider<IRepositoryManager> providerManager) {
    return new PersonalInfoActivityModel_Factory(providerManager);
  }
}
