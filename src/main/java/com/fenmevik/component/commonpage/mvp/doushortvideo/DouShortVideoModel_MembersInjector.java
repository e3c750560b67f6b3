/*
 * Sets DouShortVideoModel's injected fields. injectMembers pulls one Gson and one Application from
 * the stored providers and writes them straight into the package-visible fields. The static inject
 * methods let the factory assign the same fields without creating an injector.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DouShortVideoModel_MembersInjector implements MembersInjector<DouShortVideoModel> {
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  public DouShortVideoModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DouShortVideoModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DouShortVideoModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DouShortVideoModel instance) {
    // Each provider is read once per call, so injecting twice can assign different objects if the
    // providers are unscoped.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(DouShortVideoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DouShortVideoModel instance, Application application) {
    instance.application = application;
  }
}
