/*
 * Supplies a StaggeredGridLayoutManager for the list screen's view through dependency injection. A
 * get() call flows to the static FromProvider method, which reads the view from its provider and
 * passes it to the module's static factory. The result is not cached, so every call does a new
 * lookup and a new module call.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
  /**
   * Source of the view handed to the module; it is read lazily, once per get().
   */
  private final Provider<NewsListContract.View> viewProvider;

  public NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory(
      final Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    return provideStaggeredGridLayoutManager();
  }

  public StaggeredGridLayoutManager provideStaggeredGridLayoutManager() {
    return provideStaggeredGridLayoutManagerFromProvider(viewProvider);
  }

  public static StaggeredGridLayoutManager provideStaggeredGridLayoutManagerFromProvider(
      final Provider<NewsListContract.View> viewProvider) {
    return provideStaggeredGridLayoutManager(viewProvider.get());
  }

  public static NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory create(
      final Provider<NewsListContract.View> viewProvider) {
    return new NewsListFragmentModule_ProvideStaggeredGridLayoutManagerFactory(viewProvider);
  }

  public static StaggeredGridLayoutManager provideStaggeredGridLayoutManager(
      final NewsListContract.View view) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideStaggeredGridLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
