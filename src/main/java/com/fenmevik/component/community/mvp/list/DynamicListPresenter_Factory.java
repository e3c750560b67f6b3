/*
 * Builds a DynamicListPresenter from Dagger providers. provideInstance calls the constructor with
 * the model and the view, then fills the five @Inject fields through
 * DynamicListPresenter_MembersInjector's static setters. The factory caches nothing, so every
 * get() returns a new presenter and pulls a fresh value from each provider. newInstance runs only
 * the constructor, and its callers must inject the fields themselves;
 * DaggerDynamicListFragmentComponent does this.
 */
package com.fenmevik.component.community.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicListPresenter_Factory implements Factory<DynamicListPresenter> {
  /**
   * Each provider is stored as given, and whether repeated get() calls share one object depends on
   * whether the provider is scoped.
   */
  private Provider<DynamicListContract.Model> modelProvider;

  private Provider<DynamicListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<ViewTypeItem>> dataListProvider;

  private Provider<DynamicListAdapter> adapterProvider;

  public DynamicListPresenter_Factory(
      Provider<DynamicListContract.Model> modelProvider,
      Provider<DynamicListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> dataListProvider,
      Provider<DynamicListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.dataListProvider = dataListProvider;
    this.adapterProvider = adapterProvider;
  }

  public static DynamicListPresenter_Factory create(
      Provider<DynamicListContract.Model> modelProvider,
      Provider<DynamicListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> dataListProvider,
      Provider<DynamicListAdapter> adapterProvider) {
    return new DynamicListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, dataListProvider, adapterProvider);
  }

  @Override
  public DynamicListPresenter get() {
    // Every call builds a new presenter; nothing is memoized here.
    return newPresenter();
  }

  public DynamicListPresenter newPresenter() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, dataListProvider, adapterProvider);
  }

  public static DynamicListPresenter provideInstance(
      Provider<DynamicListContract.Model> modelProvider,
      Provider<DynamicListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> dataListProvider,
      Provider<DynamicListAdapter> adapterProvider) {
    // The constructor runs first so that BasePresenter receives the model and view before any
    // field is set; the field setters then follow in declaration order.
    DynamicListPresenter instance = new DynamicListPresenter(modelProvider.get(), viewProvider.get());
    DynamicListPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    DynamicListPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    DynamicListPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    DynamicListPresenter_MembersInjector.setDataList(instance, dataListProvider.get());
    DynamicListPresenter_MembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so rxErrorHandler, appManager, application, dataList and adapter
   * stay null until the members injector sets them.
   */
  public static DynamicListPresenter newInstance(DynamicListContract.Model model, DynamicListContract.View view) {
    return new DynamicListPresenter(model, view);
  }
}
