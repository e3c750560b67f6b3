/*
 * Assigns DouShortVideoPresenter's three injected fields. injectMembers does this on an existing
 * instance using the stored providers, while the static inject methods are called by the factory
 * with values it already obtained. The fields are written directly, which works because they are
 * package-visible and this class is in the presenter's package.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DouShortVideoPresenter_MembersInjector implements MembersInjector<DouShortVideoPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider;
  private Provider<BaseRecyclerAdapter> adapterProvider;

  public DouShortVideoPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.itemsProvider = itemsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DouShortVideoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new DouShortVideoPresenter_MembersInjector(errorHandlerProvider, itemsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DouShortVideoPresenter instance) {
    // Each provider is read once per call, and the values are assigned in order: error handler,
    // items, then adapter. Nothing here checks them for null.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectItems(instance, itemsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(
      DouShortVideoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The list is assigned by reference, so changes made by loadList are visible to anything else
   * holding the same list.
   */
  public static void injectItems(
      DouShortVideoPresenter instance, ArrayList<NewsListEntity.BlockBean.ItemsBean> items) {
    instance.items = items;
  }

  public static void injectAdapter(DouShortVideoPresenter instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
