/*
 * Fills WeatherPresenter's three package-visible injected fields. injectMembers pulls one value
 * from each provider and passes it to a matching static helper. WeatherPresenter_Factory also
 * calls those helpers directly. Because the fields are package-private, this class has to stay in
 * the presenter's package.
 */
package com.fenmevik.component.weather.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherPresenter_MembersInjector implements MembersInjector<WeatherPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  public WeatherPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WeatherPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new WeatherPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WeatherPresenter instance) {
    // Each provider's get is called once per injectMembers call, so an unscoped provider hands
    // each instance its own value.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(WeatherPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(WeatherPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(WeatherPresenter instance, Application application) {
    instance.application = application;
  }
}
