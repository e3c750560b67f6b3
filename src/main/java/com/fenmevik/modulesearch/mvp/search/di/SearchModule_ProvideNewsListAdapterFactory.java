/*
 * Dagger factory that builds a NewsAdapter through SearchModule.provideNewsAdapter from a list of
 * ViewTypeItem obtained from a provider. get asks that provider for a list each time. Whether the
 * adapter shares its list with other consumers therefore depends on the provider passed to create.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvideNewsListAdapterFactory implements Factory<NewsAdapter> {
  /**
   * Kept so the list is requested only when an adapter is built, not when the factory is created.
   */
  private final Provider<List<ViewTypeItem>> listProvider;

  public SearchModule_ProvideNewsListAdapterFactory(Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public NewsAdapter get() {
    return provideInstance(listProvider);
  }

  /**
   * Static form that needs no factory instance; it resolves the list and builds the adapter in one
   * step.
   */
  public static NewsAdapter provideInstance(Provider<List<ViewTypeItem>> listProvider) {
    return provideNewsListAdapter(listProvider.get());
  }

  public static SearchModule_ProvideNewsListAdapterFactory create(
      Provider<List<ViewTypeItem>> listProvider) {
    return new SearchModule_ProvideNewsListAdapterFactory(listProvider);
  }

  /**
   * Wraps the module call so that a null adapter fails at once with NullPointerException carrying
   * this message.
   */
  public static NewsAdapter provideNewsListAdapter(List<ViewTypeItem> list) {
    return Preconditions.checkNotNull(SearchModule.provideNewsAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
