/*
 * Lets Dagger create ActivityDetailModel on demand, with each get call building a new model from
 * the current repository manager. create wraps a provider in a factory, and newInstance does the
 * construction, so other code can also build a model straight from a provider.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDetailModel_Factory implements Factory<ActivityDetailModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ActivityDetailModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityDetailModel get() {
    return newInstance(managerProvider);
  }

  public static ActivityDetailModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new ActivityDetailModel_Factory(managerProvider);
  }

  public static ActivityDetailModel newInstance(
      Provider<IRepositoryManager> managerProvider) {
    return new ActivityDetailModel(managerProvider.get());
  }
}
