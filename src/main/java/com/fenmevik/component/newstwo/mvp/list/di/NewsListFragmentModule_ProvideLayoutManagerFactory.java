/*
 * Supplies a LinearLayoutManager built from the list screen's view for dependency injection. get()
 * goes through provideLayoutManager() to the static FromProvider method, which pulls the view from
 * the injected provider and hands it to the module's static factory method. Nothing is cached
 * here, so each get() asks the provider and the module again.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListFragmentModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public NewsListFragmentModule_ProvideLayoutManagerFactory(final Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager();
  }

  public LinearLayoutManager provideLayoutManager() {
    return provideLayoutManagerFromProvider(viewProvider);
  }

  public static LinearLayoutManager provideLayoutManagerFromProvider(
      final Provider<NewsListContract.View> viewProvider) {
    return provideLayoutManager(viewProvider.get());
  }

  public static NewsListFragmentModule_ProvideLayoutManagerFactory create(
      final Provider<NewsListContract.View> viewProvider) {
    return new NewsListFragmentModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager provideLayoutManager(final NewsListContract.View view) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
