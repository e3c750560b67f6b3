/*
 * A Dagger factory that builds a CommentPresenter by constructor injection with the model and
 * view. It then sets the presenter's rxErrorHandler field through
 * CommentPresenter_MembersInjector. get creates a new presenter on every call, so any caching
 * comes from whatever wraps this factory.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<CommentContract.Model> modelProvider;
  private final Provider<CommentContract.View> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CommentPresenter_Factory(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CommentPresenter get() {
    // The providers are asked again on each get, so the presenter receives whatever instances they
    // hand out at that moment.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static CommentPresenter newInstance(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // The handler is injected only after construction, so it is still null while the constructor
    // runs.
    CommentPresenter result = new CommentPresenter(modelProvider.get(), viewProvider.get());
    CommentPresenter_MembersInjector.injectRxErrorHandler(result, rxErrorHandlerProvider.get());
    return result;
  }

  public static CommentPresenter_Factory create(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new CommentPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
