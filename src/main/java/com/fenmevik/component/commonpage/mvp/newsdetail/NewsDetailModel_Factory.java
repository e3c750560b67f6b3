/*
 * Builds NewsDetailModel instances for Dagger. Each get() call makes a new model from the
 * repository manager provider, then sets its Gson and Application fields through the members
 * injector's static setters. The providers are held for the factory's whole life and are asked for
 * a value again on every build.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsDetailModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsDetailModel get() {
    return newInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static NewsDetailModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewsDetailModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  public static NewsDetailModel newInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first because the field injections below need the instance. So the
    // model must not use gson or application inside its constructor, since both are still null
    // there.
    NewsDetailModel instance = new NewsDetailModel(managerProvider.get());
    NewsDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    NewsDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
