/*
 * Creates SubjectListPresenter instances from five providers. The model and view go to the
 * constructor. Afterwards, the error handler, app manager and application are written into the
 * presenter's fields through SubjectListPresenter_MembersInjector's static setters. get delegates
 * to provideInstance, which asks every provider once per call, so each get returns a new
 * presenter. Because field injection follows construction, the presenter's constructor sees those
 * three fields as null and must not rely on them.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectListPresenter_Factory implements Factory<SubjectListPresenter> {
  private final Provider<SubjectIntroContract.Model> modelProvider;

  private final Provider<SubjectIntroContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SubjectListPresenter_Factory(Provider<SubjectIntroContract.Model> modelProvider, Provider<SubjectIntroContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.applicationProvider = applicationProvider;  
  }

  @Override
  public SubjectListPresenter get() {  
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);  
  }

  public static SubjectListPresenter_Factory create(Provider<SubjectIntroContract.Model> modelProvider, Provider<SubjectIntroContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {  
    return new SubjectListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);  
  }

  public static SubjectListPresenter provideInstance(Provider<SubjectIntroContract.Model> modelProvider, Provider<SubjectIntroContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {  
    // Constructor arguments are pulled first, and the three field values are pulled only after the
    // object exists.
    SubjectListPresenter instance = new SubjectListPresenter(modelProvider.get(), viewProvider.get());
    SubjectListPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SubjectListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SubjectListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The presenter is returned only after all three fields are set, so callers never see it
    // half-filled.
    return instance;
  }
}
