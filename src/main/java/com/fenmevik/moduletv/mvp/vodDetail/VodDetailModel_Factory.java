package com.fenmevik.moduletv.mvp.vodDetail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodDetailModel_Factory implements Factory<VodDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VodDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VodDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static VodDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodDetailModel(repositoryManagerProvider.get());
  }

  public static VodDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodDetailModel_Factory(repositoryManagerProvider);
  }
}
