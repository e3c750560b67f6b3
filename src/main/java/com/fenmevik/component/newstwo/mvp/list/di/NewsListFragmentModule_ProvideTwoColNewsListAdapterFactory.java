/*
 * Supplies a SpecialNewsAdapter built from a list of view-type items obtained through an injected
 * provider. get() delegates to the instance method, then to the static FromProvider variant, which
 * reads the list and calls the static provideTwoColNewsListAdapter(list). That method forwards to
 * the module and rejects a null result.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory implements Factory<SpecialNewsAdapter> {
  /**
   * Queried each time an adapter is requested; this factory keeps no adapter of its own.
   */
  private final Provider<List<ViewTypeItem>> listProvider;

  public NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory(
      final Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SpecialNewsAdapter get() {
    return provideTwoColNewsListAdapter();
  }

  public SpecialNewsAdapter provideTwoColNewsListAdapter() {
    return provideTwoColNewsListAdapterFromProvider(listProvider);
  }

  public static SpecialNewsAdapter provideTwoColNewsListAdapterFromProvider(
      final Provider<List<ViewTypeItem>> listProvider) {
    return provideTwoColNewsListAdapter(listProvider.get());
  }

  public static NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory create(
      final Provider<List<ViewTypeItem>> listProvider) {
    return new NewsListFragmentModule_ProvideTwoColNewsListAdapterFactory(listProvider);
  }

  public static SpecialNewsAdapter provideTwoColNewsListAdapter(final List<ViewTypeItem> list) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideTwoColNewsListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
