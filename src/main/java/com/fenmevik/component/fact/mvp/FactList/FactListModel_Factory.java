/*
 * Builds FactListModel for Dagger from a provider of IRepositoryManager. Each get call creates a
 * new model.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactListModel_Factory implements Factory<FactListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FactListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FactListModel get() {
    // Delegates to newInstance, which reads the provider at that moment.
    return newInstance(repositoryManagerProvider);
  }

  public static FactListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactListModel_Factory(repositoryManagerProvider);
  }

  public static FactListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository manager is fetched from the provider only here, at construction time.
    return new FactListModel(repositoryManagerProvider.get());
  }
}
