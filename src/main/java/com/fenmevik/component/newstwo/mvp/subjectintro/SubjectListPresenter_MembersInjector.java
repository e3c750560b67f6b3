/*
 * Writes a SubjectListPresenter's three injected fields from stored providers. injectMembers pulls
 * one value from each provider and hands it to the static setters, and the presenter factory calls
 * those same setters directly after construction. Since the presenter's onDestroy nulls these
 * fields, running injectMembers again would fill them with fresh provider values.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectListPresenter_MembersInjector implements MembersInjector<SubjectListPresenter> {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  public SubjectListPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SubjectListPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The fields are assigned directly, which needs them to be visible from this class; the
   * presenter declares them without private for that reason.
   */
  public static void injectRxErrorHandler(SubjectListPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(SubjectListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SubjectListPresenter instance, Application application) {
    instance.application = application;
  }
}
