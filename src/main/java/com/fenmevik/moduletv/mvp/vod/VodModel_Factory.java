package com.fenmevik.moduletv.mvp.vod;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodModel_Factory implements Factory<VodModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VodModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VodModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static VodModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodModel(repositoryManagerProvider.get());
  }

  public static VodModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodModel_Factory(repositoryManagerProvider);
  }
}
