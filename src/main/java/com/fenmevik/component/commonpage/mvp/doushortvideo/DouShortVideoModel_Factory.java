/*
 * Dagger factory that builds DouShortVideoModel. The constructor receives the repository manager,
 * then Gson and Application are set through DouShortVideoModel_MembersInjector, in that order.
 * get() draws values from all three providers on every call, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DouShortVideoModel_Factory implements Factory<DouShortVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DouShortVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DouShortVideoModel get() {
    // Delegates to the static builder, so the same construction path can also be used without a
    // factory instance.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DouShortVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    DouShortVideoModel instance =
        new DouShortVideoModel(repositoryManagerProvider.get());
    // Field injection can only follow construction because the fields belong to the instance just
    // created. Until these two lines run, gson and application are null.
    DouShortVideoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DouShortVideoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and reads none of them until get() is called.
   */
  public static DouShortVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DouShortVideoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
