/*
 * Dagger factory for the RecyclerView layout manager. get reads the view from its provider and
 * passes it to FactDetailModule.provideLayoutManager, then rejects a null result. Caching to one
 * instance per component comes from the component's DoubleCheck wrapper, not from this class.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactDetailModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FactDetailContract.View> viewProvider;

  public FactDetailModule_ProvideLayoutManagerFactory(
      Provider<FactDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each direct call builds a new layout manager.
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<FactDetailContract.View> viewProvider) {
    // The view is taken from its provider only at this point, not when the factory is created.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static FactDetailModule_ProvideLayoutManagerFactory create(
      Provider<FactDetailContract.View> viewProvider) {
    return new FactDetailModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      FactDetailContract.View view) {
    // A null return from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        FactDetailModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
