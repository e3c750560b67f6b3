/*
 * Dagger factory that builds NewsFragmentModel from a provider of the repository manager.
 */
package com.fenmevik.component.newstwo.mvp.request;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFragmentModel_Factory implements Factory<NewsFragmentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public NewsFragmentModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NewsFragmentModel get() {
    // Each get() builds a new model and asks the provider again for the manager, so this factory
    // caches nothing.
    return newModel(managerProvider);
  }

  public static NewsFragmentModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new NewsFragmentModel_Factory(managerProvider);
  }

  public static NewsFragmentModel newModel(Provider<IRepositoryManager> managerProvider) {
    return new NewsFragmentModel(managerProvider.get());
  }
}
