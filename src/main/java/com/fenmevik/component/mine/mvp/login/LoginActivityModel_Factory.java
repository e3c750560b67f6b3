/*
 * Supplies LoginActivityModel instances to Dagger. create wraps a repository-manager provider, and
 * each get call builds a new model from whatever that provider returns at that moment, so no
 * instance is cached here.
 */
package com.fenmevik.component.mine.mvp.login;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityModel_Factory implements Factory {
  private final Provider<IRepositoryManager> managerProvider;
  public LoginActivityModel_Factory(Provider<IRepositoryManager> managerProvider) {

    this.managerProvider = managerProvider;
  }

  @Override
  public Object get() {
    return createModel();
  }


  public LoginActivityModel createModel() {
    return provideInstance(managerProvider);
  }

  public static LoginActivityModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new LoginActivityModel_Factory(managerProvider);
  }

  /**
   * This is static so callers can build a model from a provider without a factory instance.
   */
  public static LoginActivityModel provideInstance(Provider<IRepositoryManager> managerProvider) {
    return new LoginActivityModel(managerProvider.get());
  }


}
