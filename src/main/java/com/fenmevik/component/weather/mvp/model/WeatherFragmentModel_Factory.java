/*
 * Creates WeatherFragmentModel instances for Dagger. create wraps a repository-manager provider,
 * and each get or newInstance call reads that provider once and builds a new model. Caching is
 * left to the DoubleCheck wrapper that the component applies.
 */
package com.fenmevik.component.weather.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherFragmentModel_Factory implements Factory<WeatherFragmentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public WeatherFragmentModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public WeatherFragmentModel get() {
    return newInstance(managerProvider);
  }

  public static WeatherFragmentModel newInstance(Provider<IRepositoryManager> managerProvider) {
    return new WeatherFragmentModel(managerProvider.get());
  }

  public static WeatherFragmentModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new WeatherFragmentModel_Factory(managerProvider);
  }
}
