/*
 * Sets SpecialPagePresenter's six injected fields from providers, for a presenter that already
 * exists. injectMembers resolves each provider once and hands the value to a static setter.
 * SpecialPagePresenter_Factory calls the same setters right after construction.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPagePresenter_MembersInjector implements MembersInjector<SpecialPagePresenter> {
  /**
   * Unlike the factory's fields, these are not final, but they are assigned only in the
   * constructor.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<ViewTypeItem>> oldDataProvider;

  private Provider<List<ViewTypeItem>> newDataProvider;

  private Provider<SpecialNewsAdapter> adapterProvider;

  public SpecialPagePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.oldDataProvider = oldDataProvider;
    this.newDataProvider = newDataProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<SpecialPagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    return new SpecialPagePresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider, oldDataProvider, newDataProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SpecialPagePresenter instance) {
    injectFields(instance);
  }

  /**
   * Overwrites any value already in the fields, including ones nulled by onDestroy, and pulls a
   * new value from every provider on each call.
   */
  public void injectFields(SpecialPagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    // The two list providers share a type, so which list becomes oldData and which becomes newData
    // rests only on the order of create's arguments.
    injectOldData(instance, oldDataProvider.get());
    injectNewData(instance, newDataProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each setter writes the presenter's package-private field directly, which works because this
   * class is in the same package.
   */
  public static void injectErrorHandler(SpecialPagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(SpecialPagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SpecialPagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectOldData(SpecialPagePresenter instance, List<ViewTypeItem> oldData) {
    instance.oldData = oldData;
  }

  public static void injectNewData(SpecialPagePresenter instance, List<ViewTypeItem> newData) {
    instance.newData = newData;
  }

  public static void injectAdapter(SpecialPagePresenter instance, SpecialNewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
