/*
 * Dagger factory for DouShortVideoPresenter. It holds five providers, passes the model and view to
 * the constructor, then fills the error handler, item list and adapter fields through
 * DouShortVideoPresenter_MembersInjector. Each get() pulls new values from every provider, so the
 * presenter shares its list and adapter with other objects only if those providers return shared
 * instances. The three fields stay null until provideInstance finishes.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DouShortVideoPresenter_Factory implements Factory<DouShortVideoPresenter> {
  private final Provider<DouShortVideoContract.Model> modelProvider;
  private final Provider<DouShortVideoContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider;
  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public DouShortVideoPresenter_Factory(
      Provider<DouShortVideoContract.Model> modelProvider,
      Provider<DouShortVideoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.itemsProvider = itemsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DouShortVideoPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, itemsProvider, adapterProvider);
  }

  public static DouShortVideoPresenter provideInstance(
      Provider<DouShortVideoContract.Model> modelProvider,
      Provider<DouShortVideoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // The BasePresenter constructor takes the model and view, so they are obtained first. The
    // remaining dependencies arrive as fields afterwards.
    DouShortVideoPresenter instance =
        new DouShortVideoPresenter(modelProvider.get(), viewProvider.get());
    DouShortVideoPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    // The list injected here is the one loadList clears and appends to, so this provider decides
    // which list the presenter changes.
    DouShortVideoPresenter_MembersInjector.injectItems(instance, itemsProvider.get());
    DouShortVideoPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static DouShortVideoPresenter_Factory create(
      Provider<DouShortVideoContract.Model> modelProvider,
      Provider<DouShortVideoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new DouShortVideoPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, itemsProvider, adapterProvider);
  }
}
