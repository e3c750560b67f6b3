/*
 * Sets the injected gson and application fields of an existing NewsDetailModel. It does this
 * either from held providers through injectMembers, or directly through the static setters that
 * the factory calls.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailModel_MembersInjector implements MembersInjector<NewsDetailModel> {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  public NewsDetailModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NewsDetailModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewsDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(NewsDetailModel instance) {
    // Each provider is asked for a value on every injectMembers call. The setters write to
    // package-visible fields, so this class must stay in the model's package.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(NewsDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NewsDetailModel instance, Application application) {
    instance.application = application;
  }
}
