/*
 * Dagger factory for the DynamicListAdapter binding. Each get() takes a list from dataListProvider
 * and passes it to DynamicListFragmentModule.provideAdapter, so the adapter shares the list that
 * provider returns. When the component memoizes dataListProvider, that list is the same one
 * injected into the presenter. A null result throws NullPointerException with the given message.
 */
package com.fenmevik.component.community.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.community.mvp.list.DynamicListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DynamicListFragmentModule_ProvideNewsListAdapterFactory implements Factory<DynamicListAdapter> {
  private final Provider<List<ViewTypeItem>> dataListProvider;

  public DynamicListFragmentModule_ProvideNewsListAdapterFactory(Provider<List<ViewTypeItem>> dataListProvider) {

    this.dataListProvider = dataListProvider;
  }

  @Override
  public DynamicListAdapter get() {
    return provideInstance(dataListProvider);
  }

  public static DynamicListAdapter provideInstance(Provider<List<ViewTypeItem>> dataListProvider) {
    // The list is fetched only when an adapter is built, not when the factory is created.
    return proxyProvideAdapter(dataListProvider.get());
  }

  public static DynamicListFragmentModule_ProvideNewsListAdapterFactory create(Provider<List<ViewTypeItem>> dataListProvider) {
    return new DynamicListFragmentModule_ProvideNewsListAdapterFactory(dataListProvider);
  }

  public static DynamicListAdapter proxyProvideAdapter(List<ViewTypeItem> data) {
    return Preconditions.checkNotNull(DynamicListFragmentModule.provideAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
