/*
 * Supplies a NewsAdapter built from a list of view-type items for dependency injection. The list
 * is read from the injected provider at the moment get() runs, then passes through the static
 * provideNewsListAdapter(list) to the module. The adapter therefore receives whatever list object
 * that provider hands out.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideNewsListAdapterFactory implements Factory<NewsAdapter> {
  private final Provider<List<ViewTypeItem>> listProvider;

  public NewsListFragmentModule_ProvideNewsListAdapterFactory(
      final Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public NewsAdapter get() {
    return provideNewsListAdapter();
  }

  public NewsAdapter provideNewsListAdapter() {
    return provideNewsListAdapterFromProvider(listProvider);
  }

  public static NewsAdapter provideNewsListAdapterFromProvider(
      final Provider<List<ViewTypeItem>> listProvider) {
    // The list provider is queried on every call, and this factory keeps neither the adapter nor
    // the list.
    return provideNewsListAdapter(listProvider.get());
  }

  public static NewsListFragmentModule_ProvideNewsListAdapterFactory create(
      final Provider<List<ViewTypeItem>> listProvider) {
    return new NewsListFragmentModule_ProvideNewsListAdapterFactory(listProvider);
  }

  public static NewsAdapter provideNewsListAdapter(final List<ViewTypeItem> list) {
    // A null adapter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideNewsListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
