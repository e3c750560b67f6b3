/*
 * Has the same shape as the first adapter factory but calls provideTwoAdapter, so its adapters use
 * the two-column row layout. Each get resolves the tip list provider anew and builds a fresh
 * adapter, leaving any caching to the caller.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FactListModule_ProvideActivityListTwoAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<Tip>> tipListProvider;

  public FactListModule_ProvideActivityListTwoAdapterFactory(
      Provider<List<Tip>> tipListProvider) {
    this.tipListProvider = tipListProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return adapterFromProvider(tipListProvider);
  }

  public static BaseRecyclerAdapter adapterFromProvider(
      Provider<List<Tip>> tipListProvider) {
    // A null result from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(FactListModule.provideTwoAdapter(tipListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FactListModule_ProvideActivityListTwoAdapterFactory create(
      Provider<List<Tip>> tipListProvider) {
    return new FactListModule_ProvideActivityListTwoAdapterFactory(tipListProvider);
  }

  /**
   * Takes the list directly instead of going through the stored provider.
   */
  public static BaseRecyclerAdapter provideAdapter(List<Tip> tipList) {
    return Preconditions.checkNotNull(FactListModule.provideTwoAdapter(tipList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
