/*
 * Dagger factory for the screen's `RecyclerView.LayoutManager`. Each `get` reads the view from its
 * provider and delegates to the module's `provideLayoutManager`, rejecting null. Caching is left
 * to the component's wrapper.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFactListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MyFactListContract.View> viewProvider;

  public MyFactListModule_ProvideLayoutManagerFactory(
      Provider<MyFactListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Without the component's cache, every call here would build a fresh layout manager.
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<MyFactListContract.View> viewProvider) {
    // The view is resolved only when a layout manager is requested, so the view must be bound
    // before injection.
    return provideLayoutManager(viewProvider.get());
  }

  public static MyFactListModule_ProvideLayoutManagerFactory create(
      Provider<MyFactListContract.View> viewProvider) {
    return new MyFactListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MyFactListContract.View view) {
    // Treats a null return from the module as an error, since the binding is not marked nullable.
    return Preconditions.checkNotNull(MyFactListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
