/*
 * Builds DynamicListModel for Dagger. get() takes a repository manager from the provider and
 * constructs a new model on every call, so whether a model is reused depends on scoping outside
 * this class. create and provideInstance are static entry points that avoid calling the
 * constructors directly.
 */
package com.fenmevik.component.community.mvp.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicListModel_Factory implements Factory<DynamicListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public DynamicListModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DynamicListModel get() {
    return provideInstance(managerProvider);
  }

  public static DynamicListModel provideInstance(Provider<IRepositoryManager> managerProvider) {
    return new DynamicListModel(managerProvider.get());
  }

  public static DynamicListModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new DynamicListModel_Factory(managerProvider);
  }
}
