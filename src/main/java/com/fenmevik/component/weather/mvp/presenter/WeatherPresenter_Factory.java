/*
 * Creates WeatherPresenter instances for Dagger. It holds one Provider per dependency, and each
 * get() calls newInstance. newInstance builds the presenter from the model and view, then sets its
 * three injected fields through WeatherPresenter_MembersInjector. Constructor injection has to
 * come first, because the field injection writes into the instance it creates. Every call returns
 * a new presenter and asks every provider again.
 */
package com.fenmevik.component.weather.mvp.presenter;

import android.app.Application;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<WeatherContract.Model> model;

  private final Provider<WeatherContract.View> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public WeatherPresenter_Factory(
      Provider<WeatherContract.Model> model,
      Provider<WeatherContract.View> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeatherPresenter get() {
    // Passes the stored providers rather than values, so each call resolves them afresh.
    return newInstance(model, view, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static WeatherPresenter_Factory create(
      javax.inject.Provider<WeatherContract.Model> model,
      javax.inject.Provider<WeatherContract.View> view,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<AppManager> appManagerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new WeatherPresenter_Factory(model, view, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static WeatherPresenter newInstance(
      javax.inject.Provider<WeatherContract.Model> model,
      javax.inject.Provider<WeatherContract.View> view,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<AppManager> appManagerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // Model and view are resolved first because the constructor needs them. The error handler, app
    // manager and application are then written in that order.
    WeatherPresenter instance = new WeatherPresenter(model.get(), view.get());
    WeatherPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WeatherPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    WeatherPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
