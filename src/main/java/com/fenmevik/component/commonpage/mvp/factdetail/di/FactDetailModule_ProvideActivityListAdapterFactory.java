/*
 * Dagger factory for the recycler adapter. get reads the view and list from their providers and
 * passes them to FactDetailModule.provideAdapter, then rejects a null result. This factory does no
 * caching itself; the component wraps it in DoubleCheck, so it builds one adapter per component.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FactDetailModule_ProvideActivityListAdapterFactory
    implements Factory<BaseRecyclerAdapter> {
  private final Provider<FactDetailContract.View> viewProvider;

  private final Provider<List<TipDetail>> listProvider;

  public FactDetailModule_ProvideActivityListAdapterFactory(
      Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // Without outside caching, each call would build a new adapter.
    return provideInstance(viewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    // Both providers are read at call time, not at construction, so the list provider's scoping
    // decides which list the adapter gets.
    return proxyProvideActivityListAdapter(viewProvider.get(), listProvider.get());
  }

  public static FactDetailModule_ProvideActivityListAdapterFactory create(
      Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    // create only stores the providers and calls neither of them yet.
    return new FactDetailModule_ProvideActivityListAdapterFactory(viewProvider, listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(
      FactDetailContract.View view,
      List<TipDetail> tipDetails) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        FactDetailModule.provideAdapter(view, tipDetails),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
