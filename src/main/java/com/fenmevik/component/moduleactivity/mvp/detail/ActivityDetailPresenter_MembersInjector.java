/*
 * Sets ActivityDetailPresenter's errorHandler field from a provider. injectMembers reads the
 * provider on each call, while the static injectErrorHandler takes a ready handler; the presenter
 * factory uses the static method right after construction.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityDetailPresenter_MembersInjector
    implements MembersInjector<ActivityDetailPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  public ActivityDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(ActivityDetailPresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectErrorHandler(
      ActivityDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
