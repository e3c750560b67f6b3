/*
 * Builds the NewsNavigationAdapter from two providers. Each get() resolves the view and the
 * SubBean list at that moment and passes them to the module method, and a null result becomes a
 * NullPointerException. Unlike the list factories, this one holds inputs, so create() makes a new
 * instance every time.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory implements Factory<NewsNavigationAdapter> {
  private final Provider<NewsNavigationContract.View> viewProvider;

  private final Provider<List<MenuEntity.SubBean>> itemTypeListProvider;

  public NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> itemTypeListProvider) {
    this.viewProvider = viewProvider;
    this.itemTypeListProvider = itemTypeListProvider;
  }

  @Override
  public NewsNavigationAdapter get() {
    return provideInstance(viewProvider, itemTypeListProvider);
  }

  // Inputs are resolved only here and not in the constructor, so the view's fragment manager is
  // read only when an adapter is requested. When the list provider is memoized, as in the
  // component, every adapter built here shares one list.
  public static NewsNavigationAdapter provideInstance(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> itemTypeListProvider) {
    return provideFragmentPagerAdapter(viewProvider.get(), itemTypeListProvider.get());
  }

  public static NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory create(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> itemTypeListProvider) {
    return new NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory(viewProvider, itemTypeListProvider);
  }

  public static NewsNavigationAdapter provideFragmentPagerAdapter(NewsNavigationContract.View view, List<MenuEntity.SubBean> itemTypeList) {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideFragmentPagerAdapter(view, itemTypeList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
