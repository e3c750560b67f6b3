/*
 * Creates a VodListPresenter from eight providers each time get is called. The constructor stores
 * the providers as given; get goes through getPresenter to newInstance, which first builds the
 * presenter from the model and the view. It then takes the error handler, app manager,
 * application, the two item lists and the adapter from their providers and hands each to a
 * VodListPresenter_MembersInjector setter. create is a static alternative to the constructor with
 * the same argument order.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} for {@link VodListPresenter}.
 *
 */
public final class VodListPresenter_Factory implements Factory<VodListPresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The two list providers differ only by position: the sixth goes to setItems and the seventh to
   * setExtraItems, so swapping them swaps the lists.
   */
  private final Provider<List<ViewTypeItem>> oldDataProvider;

  private final Provider<List<ViewTypeItem>> newDataProvider;

  private final Provider<NewsAdapter> adapterProvider;

  /**
   * The argument order must match create and newInstance; the two list providers share one type,
   * so a swap still compiles.
   */
  public VodListPresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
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
  public VodListPresenter get() {
    // Each call yields a new presenter; no instance is cached here.
    return getPresenter();
  }

  public VodListPresenter getPresenter() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        oldDataProvider,
        newDataProvider,
        adapterProvider);
  }

  public static VodListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> adapterProvider) {
    return new VodListPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        oldDataProvider,
        newDataProvider,
        adapterProvider);
  }

  /**
   * Calls each provider's get exactly once per presenter: first model and view, then the six other
   * values in this order.
   */
  public static VodListPresenter newInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> adapterProvider) {
    // The constructor receives only the model and the view; every other dependency is set after
    // construction.
    VodListPresenter instance =
    new VodListPresenter(modelProvider.get(), viewProvider.get());
    VodListPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    VodListPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    VodListPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    VodListPresenter_MembersInjector.setItems(instance, oldDataProvider.get());
    VodListPresenter_MembersInjector.setExtraItems(instance, newDataProvider.get());
    VodListPresenter_MembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }
}
