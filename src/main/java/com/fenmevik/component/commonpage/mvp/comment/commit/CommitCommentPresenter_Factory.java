/*
 * Dagger factory that produces a new CommitCommentPresenter on each get(). It holds six providers:
 * two feed the constructor (model and view), and four supply fields set afterwards through
 * CommitCommentPresenter_MembersInjector's static setters. get, buildPresenter and newInstance
 * form one chain in which newInstance does the work. Because newInstance is static, a caller that
 * holds the providers can build a presenter without creating the factory.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommitCommentPresenter_Factory implements Factory<CommitCommentPresenter> {
  /**
   * Typed by the contract interface; which class backs it depends on the component's bindings.
   */
  private final Provider<CommitCommentContract.Model> modelProvider;

  private final Provider<CommitCommentContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommitCommentPresenter_Factory(
      Provider<CommitCommentContract.Model> modelProvider,
      Provider<CommitCommentContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommitCommentPresenter get() {
    // Resolves every provider again on each call, so two calls give two separate presenters.
    return buildPresenter();
  }

  public CommitCommentPresenter buildPresenter() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static creator used by a component; it stores the providers without resolving any.
   */
  public static CommitCommentPresenter_Factory create(
      Provider<CommitCommentContract.Model> modelProvider,
      Provider<CommitCommentContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommitCommentPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CommitCommentPresenter newInstance(
      Provider<CommitCommentContract.Model> modelProvider,
      Provider<CommitCommentContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first for the constructor, so code running inside it sees them
    // but not the four helper fields, which are still null at that point.
    CommitCommentPresenter instance = new CommitCommentPresenter(modelProvider.get(), viewProvider.get());
    // The four assignments don't depend on one another; each takes one fresh get() from its
    // provider.
    CommitCommentPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CommitCommentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CommitCommentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommitCommentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
