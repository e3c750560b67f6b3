/*
 * Creates ActivityListPresenter by constructor injection with the model and view. It then injects
 * the error handler, app manager and application as fields through the static setters of
 * ActivityListPresenter_MembersInjector. Each get() builds a new presenter from the stored
 * providers.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityListPresenter_Factory implements Factory<ActivityListPresenter> {
  // Five providers in all, each asked once per presenter built.
  private final Provider<ActivityListContract.Model> modelProvider;

  private final Provider<ActivityListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ActivityListPresenter_Factory(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityListPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  public static ActivityListPresenter provideInstance(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // The model and view are pulled first because the constructor needs them. The injected fields
    // stay null until the three setters run, so the constructor cannot use them.
    ActivityListPresenter instance =
        new ActivityListPresenter(modelProvider.get(), viewProvider.get());
    ActivityListPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ActivityListPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    ActivityListPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  // Only wraps the providers; nothing is resolved until get() is called.
  public static ActivityListPresenter_Factory create(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ActivityListPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
