/*
 * Sets the three injected fields of ActivityListPresenter from stored providers. injectPresenter
 * resolves each provider once per call. ActivityListPresenter_Factory uses the same static
 * setters, so both paths fill the fields the same way.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityListPresenter_MembersInjector implements MembersInjector<ActivityListPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  public ActivityListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ActivityListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ActivityListPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ActivityListPresenter instance) {
    injectPresenter(instance);
  }

  // The order is error handler, app manager, then application. The fields are independent, so the
  // order only decides which provider is asked first.
  public void injectPresenter(ActivityListPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setApplication(instance, applicationProvider.get());
  }

  // Writes the package-private field directly with no null check, so a null from a provider is
  // stored as is.
  public static void setErrorHandler(ActivityListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(ActivityListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(ActivityListPresenter instance, Application application) {
    instance.application = application;
  }
}
