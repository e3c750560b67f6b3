/*
 * Wraps FactListModule.provideStaggeredLayoutManager as a Dagger factory producing a two-column
 * vertical grid manager. get fetches the view from the stored provider and passes it to the module
 * method, creating a new manager on every call.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactListModule_ProvideStaggeredGridLayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
  private final Provider<FactListContract.View> viewProvider;

  public FactListModule_ProvideStaggeredGridLayoutManagerFactory(
      Provider<FactListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    // Not cached here; the component wraps this factory in DoubleCheck so it hands out one
    // manager.
    return staggeredLayoutManagerFromProvider(viewProvider);
  }

  public static StaggeredGridLayoutManager staggeredLayoutManagerFromProvider(
      Provider<FactListContract.View> viewProvider) {
    return Preconditions.checkNotNull(FactListModule.provideStaggeredLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FactListModule_ProvideStaggeredGridLayoutManagerFactory create(
      Provider<FactListContract.View> viewProvider) {
    return new FactListModule_ProvideStaggeredGridLayoutManagerFactory(viewProvider);
  }

  /**
   * Direct variant for a caller that already has the view; a null result from the module raises
   * NullPointerException with this message.
   */
  public static StaggeredGridLayoutManager provideStaggeredLayoutManager(FactListContract.View view) {
    return Preconditions.checkNotNull(FactListModule.provideStaggeredLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
