/*
 * Dagger factory for the module's LinearLayoutManager binding. Each get() reads the view from its
 * provider and calls DynamicListFragmentModule.provideLayoutManager, so every call makes a new
 * manager unless the caller memoizes the factory, as the component does with DoubleCheck. A null
 * result throws NullPointerException with the given message.
 */
package com.fenmevik.component.community.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.community.mvp.list.DynamicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicListFragmentModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<DynamicListContract.View> viewProvider;

  public DynamicListFragmentModule_ProvideLayoutManagerFactory(Provider<DynamicListContract.View> viewProvider) {

    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<DynamicListContract.View> viewProvider) {
    // The view is read on each call, so the manager uses whichever host activity that view reports
    // at that moment.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static DynamicListFragmentModule_ProvideLayoutManagerFactory create(Provider<DynamicListContract.View> viewProvider) {
    return new DynamicListFragmentModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLayoutManager(DynamicListContract.View view) {
    return Preconditions.checkNotNull(DynamicListFragmentModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
