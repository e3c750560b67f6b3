/*
 * Sets LiveRoomModel's two field-injected members, Gson and Application, from providers. The model
 * factory also calls the static setters directly, while injectMembers casts and delegates to
 * injectModel.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomModel_MembersInjector implements MembersInjector {
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  public LiveRoomModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveRoomModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectModel((LiveRoomModel) instance);
  }

  /**
   * Reads each provider once per call and overwrites whatever the fields held, including values
   * the factory set earlier.
   */
  public void injectModel(LiveRoomModel instance) {
    setGson(instance, gsonProvider.get());
    setApplication(instance, applicationProvider.get());
  }

  public static void setGson(LiveRoomModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(LiveRoomModel instance, Application application) {
    instance.application = application;
  }
}
