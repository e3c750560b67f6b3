/*
 * Dagger factory for ActivityListFragmentModel. It holds a repository manager provider and builds
 * a new model on every get(), with no caching at this level.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityListFragmentModel_Factory implements Factory<ActivityListFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ActivityListFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ActivityListFragmentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  // The repository manager is read from the provider only here, when a model is created, not when
  // the factory is built.
  public static ActivityListFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActivityListFragmentModel(repositoryManagerProvider.get());
  }

  public static ActivityListFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActivityListFragmentModel_Factory(repositoryManagerProvider);
  }
}
