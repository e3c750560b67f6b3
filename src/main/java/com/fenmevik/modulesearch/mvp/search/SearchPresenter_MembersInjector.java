/*
 * Sets SearchPresenter's injected errorHandler field. injectMembers resolves the stored provider
 * on each call and passes the result to injectErrorHandler, which the presenter factory also calls
 * directly after construction.
 */
package com.fenmevik.modulesearch.mvp.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  public SearchPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      SearchPresenter instance, RxErrorHandler errorHandler) {
    // Writes the package-private field directly, which works only because this class is in the
    // presenter's package.
    instance.errorHandler = errorHandler;
  }
}
