/*
 * Fills the injected fields of a VodListPresenter from six providers as a Dagger MembersInjector.
 * The constructor, or create, stores one provider per dependency. injectMembers hands off to
 * injectFields, which calls get() on each provider once per injection in a fixed order. Each
 * result goes to a static setter that assigns the presenter field directly. The setters can also
 * be called on their own to set a single field, and the fields they write must be visible from
 * this package.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodListPresenter_MembersInjector
    implements MembersInjector<VodListPresenter> {
  /**
   * Every injectMembers call reads each provider again, so the presenter receives whatever
   * instance the provider returns at that moment, whether shared or new.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<ViewTypeItem>> itemsProvider;

  private Provider<List<ViewTypeItem>> extraItemsProvider;

  private Provider<NewsAdapter> adapterProvider;

  public VodListPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> itemsProvider,
      Provider<List<ViewTypeItem>> extraItemsProvider,
      Provider<NewsAdapter> adapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.itemsProvider = itemsProvider;
    this.extraItemsProvider = extraItemsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VodListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> itemsProvider,
      Provider<List<ViewTypeItem>> extraItemsProvider,
      Provider<NewsAdapter> adapterProvider) {
    return new VodListPresenter_MembersInjector(rxErrorHandlerProvider, appManagerProvider, applicationProvider, itemsProvider, extraItemsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VodListPresenter instance) {
    injectFields(instance);
  }

  /**
   * The fields are set in this order; if a provider's get() throws, the sequence stops and the
   * later fields stay unset.
   */
  public void injectFields(VodListPresenter instance) {
    setErrorHandler(instance, rxErrorHandlerProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setApplication(instance, applicationProvider.get());
    setItems(instance, itemsProvider.get());
    setExtraItems(instance, extraItemsProvider.get());
    setAdapter(instance, adapterProvider.get());
  }

  public static void setErrorHandler(VodListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(VodListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(VodListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The items provider fills the field named oldData and the extra items provider fills newData.
   * Both providers have the type List<ViewTypeItem>, so swapping them in the constructor still
   * compiles but fills the fields the other way round.
   */
  public static void setItems(VodListPresenter instance, List<ViewTypeItem> items) {
    instance.oldData = items;
  }

  public static void setExtraItems(VodListPresenter instance, List<ViewTypeItem> extraItems) {
    instance.newData = extraItems;
  }

  public static void setAdapter(VodListPresenter instance, NewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
