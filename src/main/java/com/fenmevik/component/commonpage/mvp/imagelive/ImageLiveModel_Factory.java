/*
 * Builds ImageLiveModel instances from three providers. It constructs the model with the
 * repository manager, then sets gson and application through ImageLiveModel_MembersInjector's
 * static setters. get and buildInstance both go through create, so each get returns a new model
 * and reads each provider once.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLiveModel_Factory implements Factory<ImageLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ImageLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageLiveModel get() {
    return buildInstance();
  }

  public ImageLiveModel buildInstance() {
    return create(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor must run first because the setters need an instance; the two setters write
   * separate fields, so their order between them does not matter.
   */
  public static ImageLiveModel create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    ImageLiveModel instance = new ImageLiveModel(repositoryManagerProvider.get());
    ImageLiveModel_MembersInjector.setGson(instance, gsonProvider.get());
    ImageLiveModel_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a new factory around the providers; no model is built until get is called.
   */
  public static ImageLiveModel_Factory newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ImageLiveModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
