/*
 * Sets the presenter's six @Inject fields from providers. injectMembers resolves each provider and
 * assigns the result in a fixed order, and NewsListPresenter_Factory also calls the same static
 * setters directly after construction.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<List<ViewTypeItem>> oldDataProvider;
  private Provider<List<ViewTypeItem>> newDataProvider;
  private Provider<NewsAdapter> adapterProvider;

  public NewsListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.oldDataProvider = oldDataProvider;
    this.newDataProvider = newDataProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setApplication(instance, applicationProvider.get());
    setOldData(instance, oldDataProvider.get());
    setNewData(instance, newDataProvider.get());
    setAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only compiles because this class sits in the
   * presenter's package.
   */
  public static void setErrorHandler(NewsListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setAppManager(NewsListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void setApplication(NewsListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setOldData(
      NewsListPresenter instance, List<ViewTypeItem> oldData) {
    instance.oldData = oldData;
  }

  /**
   * Stores the provider's list itself, not a copy, so the presenter's clear, add and insert calls
   * act on that object.
   */
  public static void setNewData(
      NewsListPresenter instance, List<ViewTypeItem> newData) {
    instance.newData = newData;
  }

  public static void setAdapter(NewsListPresenter instance, NewsAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
