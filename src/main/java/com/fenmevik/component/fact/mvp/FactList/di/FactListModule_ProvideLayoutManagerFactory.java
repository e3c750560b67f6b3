/*
 * Wraps FactListModule.provideLayoutManager as a Dagger factory: get reads the view from the
 * stored provider and returns a new LinearLayoutManager built from that view's activity.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FactListContract.View> viewProvider;

  public FactListModule_ProvideLayoutManagerFactory(Provider<FactListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call creates a new manager; the component keeps a single one by wrapping this factory
    // in DoubleCheck.
    return layoutManagerFromProvider(viewProvider);
  }

  public static RecyclerView.LayoutManager layoutManagerFromProvider(
      Provider<FactListContract.View> viewProvider) {
    // The view is fetched here, at get time, not when the factory is created.
    return Preconditions.checkNotNull(FactListModule.provideLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FactListModule_ProvideLayoutManagerFactory create(
      Provider<FactListContract.View> viewProvider) {
    return new FactListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Direct variant for a caller that already has the view.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(FactListContract.View view) {
    return Preconditions.checkNotNull(FactListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
