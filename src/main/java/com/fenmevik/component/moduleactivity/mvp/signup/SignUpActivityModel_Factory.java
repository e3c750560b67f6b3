/*
 * Builds a SignUpActivityModel from a provider of the repository manager for Dagger. get and the
 * static provideInstance share one construction path. create wraps a provider in a new factory.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpActivityModel_Factory implements Factory<SignUpActivityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public SignUpActivityModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SignUpActivityModel get() {
    return provideInstance(managerProvider);
  }

  public static SignUpActivityModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SignUpActivityModel_Factory(managerProvider);
  }

  /**
   * Each call asks the provider for a manager and returns a new model; nothing is cached here.
   */
  public static SignUpActivityModel provideInstance(Provider<IRepositoryManager> managerProvider) {
    return new SignUpActivityModel(managerProvider.get());
  }
}
