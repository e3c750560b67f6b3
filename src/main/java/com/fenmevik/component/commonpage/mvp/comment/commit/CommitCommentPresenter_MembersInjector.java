/*
 * Assigns CommitCommentPresenter's four injected helper fields on an existing instance.
 * injectMembers calls injectPresenter, which pulls one value from each provider in turn and passes
 * it to the matching static setter. The order is error handler, Application, image loader, then
 * app manager. CommitCommentPresenter_Factory.newInstance calls the same static setters, so both
 * ways of building a presenter set these fields alike.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommitCommentPresenter_MembersInjector implements MembersInjector<CommitCommentPresenter> {
  /**
   * Providers rather than values are kept, so each injection resolves values according to the
   * binding's scope.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public CommitCommentPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CommitCommentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommitCommentPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommitCommentPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * It sets only the four helper fields; the model and view come from the presenter's constructor,
   * not from here.
   */
  public void injectPresenter(CommitCommentPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, which is why the presenter's field must stay visible to this
   * package; a null argument is stored as is.
   */
  public static void injectRxErrorHandler(
      CommitCommentPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      CommitCommentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      CommitCommentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Setting it again overwrites the earlier value, so repeated injection keeps only the last one.
   */
  public static void injectAppManager(
      CommitCommentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
