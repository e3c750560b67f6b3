/*
 * Makes a two-span GridLayoutManager from the list view on demand. get() reads the view provider
 * and calls the module's method each time, so every call yields a new manager; the component's
 * DoubleCheck wrapper is what limits it to one. A null from the module method becomes a
 * NullPointerException with the message shown.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.GridLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NewsListFragmentModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public NewsListFragmentModule_ProvideGridLayoutManagerFactory(
      Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static GridLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    return provideGridLayoutManager(viewProvider.get());
  }

  public static NewsListFragmentModule_ProvideGridLayoutManagerFactory create(
      Provider<NewsListContract.View> viewProvider) {
    return new NewsListFragmentModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(NewsListContract.View view) {
    return Preconditions.checkNotNull(NewsListFragmentModule.provideGridLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
