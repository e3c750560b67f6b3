/*
 * Creates RegisterModel instances for dependency injection. create wraps a provider of the
 * repository manager. Each get() builds a new RegisterModel with the manager the provider returns
 * at that moment, so the factory itself caches nothing.
 */
package com.fenmevik.component.mine.mvp.register;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public RegisterModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RegisterModel get() {
    return newRegisterModel(managerProvider);
  }

  public static RegisterModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new RegisterModel_Factory(managerProvider);
  }

  /** Proxies {@link RegisterModel#RegisterModel(IRepositoryManager)}. */
  public static RegisterModel newRegisterModel(Provider<IRepositoryManager> managerProvider) {
    // The provider is asked on each call, not when the factory is created.
    return new RegisterModel(managerProvider.get());
  }
}
