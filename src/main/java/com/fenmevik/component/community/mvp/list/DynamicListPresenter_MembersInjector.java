/*
 * Writes the five @Inject fields of DynamicListPresenter straight into the instance. The fields
 * are package-private and this class is in the same package, which is what lets the static setters
 * assign them. The factory and the generated component call the setters directly, and
 * injectMembers pulls each value from its provider.
 */
package com.fenmevik.component.community.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicListPresenter_MembersInjector implements MembersInjector<DynamicListPresenter> {
  /**
   * These providers are used only by injectPresenter; the static setters take ready values.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<ViewTypeItem>> dataListProvider;

  private Provider<DynamicListAdapter> adapterProvider;

  public DynamicListPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> dataListProvider,
      Provider<DynamicListAdapter> adapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.dataListProvider = dataListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(DynamicListPresenter instance) {
    // Delegates so that injectMembers and direct callers share one injection order.
    injectPresenter(instance);
  }

  public void injectPresenter(DynamicListPresenter instance) {
    // Calls get() once per field, so unscoped providers would give this instance objects not
    // shared with anything else.
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setApplication(instance, applicationProvider.get());
    setDataList(instance, dataListProvider.get());
    setAdapter(instance, adapterProvider.get());
  }

  public static void setRxErrorHandler(DynamicListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void setAppManager(DynamicListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(DynamicListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setDataList(DynamicListPresenter instance, List<ViewTypeItem> dataList) {
    // The list is assigned by reference, and the presenter mutates this exact object when data
    // arrives.
    instance.dataList = dataList;
  }

  public static void setAdapter(DynamicListPresenter instance, DynamicListAdapter adapter) {
    instance.adapter = adapter;
  }
}
