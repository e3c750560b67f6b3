/*
 * Sets the six field dependencies of MultiLayer3NewsListPresenter that its constructor does not
 * take. injectMembers resolves each provider once and passes the value to a static setter. The
 * factory calls the same static setters directly after construction. The setters write the
 * presenter's fields directly, so those fields must be reachable from this package rather than
 * private.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MultiLayer3NewsListPresenter_MembersInjector implements MembersInjector<MultiLayer3NewsListPresenter> {
  /**
   * Providers are stored as given and resolved only inside injectMembers.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<ViewTypeItem>> oldDataProvider;

  private Provider<List<ViewTypeItem>> newDataProvider;

  private Provider<NewsAdapter> adapterProvider;

  public MultiLayer3NewsListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider, Provider<NewsAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.oldDataProvider = oldDataProvider;
    this.newDataProvider = newDataProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MultiLayer3NewsListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider, Provider<NewsAdapter> adapterProvider) {
    return new MultiLayer3NewsListPresenter_MembersInjector(errorHandlerProvider,
        appManagerProvider, applicationProvider, oldDataProvider, newDataProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(MultiLayer3NewsListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectOldData(instance, oldDataProvider.get());
    injectNewData(instance, newDataProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check, so a null from a provider
   * is stored as is.
   */
  public static void injectErrorHandler(MultiLayer3NewsListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MultiLayer3NewsListPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MultiLayer3NewsListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectOldData(MultiLayer3NewsListPresenter instance,
      List<ViewTypeItem> oldData) {
    instance.oldData = oldData;
  }

  public static void injectNewData(MultiLayer3NewsListPresenter instance,
      List<ViewTypeItem> newData) {
    instance.newData = newData;
  }

  public static void injectAdapter(MultiLayer3NewsListPresenter instance, NewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
