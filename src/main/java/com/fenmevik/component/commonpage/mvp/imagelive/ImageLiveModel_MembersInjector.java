/*
 * Sets ImageLiveModel's gson and application fields from providers on a model that already exists.
 * injectMembers reads each provider once per call, and ImageLiveModel_Factory calls the static
 * setters directly after construction.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageLiveModel_MembersInjector implements MembersInjector<ImageLiveModel> {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  public ImageLiveModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ImageLiveModel instance) {
    injectFields(instance);
  }

  public void injectFields(ImageLiveModel instance) {
    setGson(instance, gsonProvider.get());
    setApplication(instance, applicationProvider.get());
  }

  /**
   * The parameter holds the Gson value itself, not a provider.
   */
  public static void setGson(ImageLiveModel instance, Gson gsonProvider) {
    instance.gson = gsonProvider;
  }

  public static void setApplication(ImageLiveModel instance, Application applicationProvider) {
    instance.application = applicationProvider;
  }
}
