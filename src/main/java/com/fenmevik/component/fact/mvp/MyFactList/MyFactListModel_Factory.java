/*
 * Creates MyFactListModel for Dagger. Each get reads the repository-manager provider and builds a
 * new model; this factory keeps no instance.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFactListModel_Factory implements Factory<MyFactListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public MyFactListModel_Factory(Provider<IRepositoryManager> managerProvider) {  
      this.managerProvider = managerProvider;
  }

  @Override
  public MyFactListModel get() {  
    return newInstance(managerProvider);
  }

  public static MyFactListModel_Factory create(Provider<IRepositoryManager> managerProvider) {
      return new MyFactListModel_Factory(managerProvider);
  }

  /**
   * Takes the provider rather than a value and calls get on it itself.
   */
  public static MyFactListModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new MyFactListModel(managerProvider.get());
  }
}
