/*
 * Lets Dagger create ActivityDetailPresenter. newInstance builds it from the model and view
 * providers, then sets errorHandler through the members injector's static method. Because field
 * injection follows the constructor, errorHandler is still null inside the constructor. Each get
 * call creates a fresh presenter and asks every provider once.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityDetailPresenter_Factory
    implements Factory<ActivityDetailPresenter> {
  private final Provider<ActivityDetailContract.Model> modelProvider;

  private final Provider<ActivityDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ActivityDetailPresenter_Factory(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ActivityDetailPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static ActivityDetailPresenter_Factory create(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ActivityDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static ActivityDetailPresenter newInstance(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    ActivityDetailPresenter instance =
        new ActivityDetailPresenter(modelProvider.get(), viewProvider.get());
    // errorHandler is a field rather than a constructor argument, so it can only be set once the
    // instance exists; loadDetail needs it set before it is called.
    ActivityDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
