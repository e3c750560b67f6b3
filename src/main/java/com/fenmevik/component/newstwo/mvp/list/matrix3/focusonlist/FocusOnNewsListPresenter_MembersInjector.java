/*
 * Fills the injected fields of an already constructed FocusOnNewsListPresenter. injectMembers
 * pulls one value from each of six providers and hands it to the matching static setter, which
 * assigns it straight to the presenter field. FocusOnNewsListPresenter_Factory calls the same
 * static setters right after running the constructor. That way a presenter built by the factory
 * and one injected later get their fields the same way.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor and model/view arguments are not handled here; only the six field providers are
 * held.
 */
public final class FocusOnNewsListPresenter_MembersInjector implements MembersInjector<FocusOnNewsListPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<ViewTypeItem>> oldDataProvider;

  private Provider<List<ViewTypeItem>> newDataProvider;

  private Provider<NewsAdapter> newsAdapterProvider;

  public FocusOnNewsListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.oldDataProvider = oldDataProvider;
    this.newDataProvider = newDataProvider;
    this.newsAdapterProvider = newsAdapterProvider;
  }

  /**
   * Static entry point that wraps the six providers in a new injector; it is equivalent to calling
   * the constructor.
   */
  public static MembersInjector<FocusOnNewsListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    return new FocusOnNewsListPresenter_MembersInjector(
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        oldDataProvider,
        newDataProvider,
        newsAdapterProvider);
  }

  @Override
  public void injectMembers(FocusOnNewsListPresenter instance) {
    // Each provider is read exactly once per call, so injecting the same presenter twice replaces
    // every field with fresh provider values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectOldData(instance, oldDataProvider.get());
    injectNewData(instance, newDataProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so the presenter field must be visible to
   * this package.
   */
  public static void injectErrorHandler(
      FocusOnNewsListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FocusOnNewsListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FocusOnNewsListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The list reference is stored as given, so the presenter and whoever supplied the list work on
   * the same list object.
   */
  public static void injectOldData(
      FocusOnNewsListPresenter instance, List<ViewTypeItem> oldData) {
    instance.oldData = oldData;
  }

  public static void injectNewData(
      FocusOnNewsListPresenter instance, List<ViewTypeItem> newData) {
    instance.newData = newData;
  }

  /**
   * Stores the adapter the presenter later notifies after changing its data.
   */
  public static void injectNewsAdapter(
      FocusOnNewsListPresenter instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }
}
