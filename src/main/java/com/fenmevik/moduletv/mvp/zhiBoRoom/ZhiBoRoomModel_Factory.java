package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhiBoRoomModel_Factory implements Factory<ZhiBoRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ZhiBoRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ZhiBoRoomModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ZhiBoRoomModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ZhiBoRoomModel(repositoryManagerProvider.get());
  }

  public static ZhiBoRoomModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ZhiBoRoomModel_Factory(repositoryManagerProvider);
  }
}
