/*
 * Builds MultiLayer3NewsListPresenter instances for the dependency graph from eight providers. get
 * delegates to newInstance, which calls the constructor with the model and view. It then sets the
 * six field dependencies through the members injector's static methods. Each call to get asks
 * every provider again, so a presenter shares a dependency with another only if that provider
 * returns the same object.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MultiLayer3NewsListPresenter_Factory implements Factory<MultiLayer3NewsListPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ViewTypeItem>> oldDataProvider;

  private final Provider<List<ViewTypeItem>> newDataProvider;

  private final Provider<NewsAdapter> adapterProvider;

  public MultiLayer3NewsListPresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.oldDataProvider = oldDataProvider;
    this.newDataProvider = newDataProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MultiLayer3NewsListPresenter get() {
    // Each call returns a new presenter; nothing is cached here.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, oldDataProvider, newDataProvider, adapterProvider);
  }

  /**
   * Static entry point that only wraps the providers; it resolves none of them.
   */
  public static MultiLayer3NewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> adapterProvider) {
    return new MultiLayer3NewsListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, oldDataProvider, newDataProvider, adapterProvider);
  }

  /**
   * Usable without a factory instance, and it takes providers rather than resolved values.
   */
  public static MultiLayer3NewsListPresenter newInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> adapterProvider) {
    // Constructor dependencies come first, then fields in a fixed order: error handler, app
    // manager, application, old data, new data, adapter. Each provider's get is called exactly
    // once per presenter.
    MultiLayer3NewsListPresenter instance = new MultiLayer3NewsListPresenter(modelProvider.get(), viewProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectOldData(instance, oldDataProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectNewData(instance, newDataProvider.get());
    MultiLayer3NewsListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
