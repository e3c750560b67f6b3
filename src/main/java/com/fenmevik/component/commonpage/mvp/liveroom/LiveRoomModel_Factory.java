/*
 * Builds LiveRoomModel instances for Dagger. get creates a new model each time, passing the
 * repository manager to the constructor. It then sets Gson and Application through
 * LiveRoomModel_MembersInjector's static setters.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomModel_Factory implements Factory<LiveRoomModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveRoomModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveRoomModel get() {
    return createModel();
  }

  public LiveRoomModel createModel() {
    // No instance is cached; every get call builds a fresh model.
    return newInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static LiveRoomModel newInstance(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Fields are set only after construction, so the constructor cannot see gson or application.
    LiveRoomModel instance = new LiveRoomModel(managerProvider.get());
    LiveRoomModel_MembersInjector.setGson(instance, gsonProvider.get());
    LiveRoomModel_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is read until get.
   */
  public static LiveRoomModel_Factory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveRoomModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }
}
