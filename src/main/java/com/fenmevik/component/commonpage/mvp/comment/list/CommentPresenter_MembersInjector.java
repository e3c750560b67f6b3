/*
 * Sets CommentPresenter's injected rxErrorHandler field. It works either from a stored provider
 * through injectMembers or directly through the static injectRxErrorHandler, which
 * CommentPresenter_Factory calls.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_MembersInjector
    implements MembersInjector<CommentPresenter> {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CommentPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<CommentPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CommentPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      CommentPresenter instance, RxErrorHandler rxErrorHandler) {
    // Writes the package-private field directly, so this class must stay in CommentPresenter's
    // package. A null handler is stored as is.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
