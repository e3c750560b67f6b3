/*
 * Supplies a LinearLayoutManager by reading the page view from its provider and passing it to
 * SpecialPageModule.provideLinearLayoutManager. Each get builds a new instance, and the component
 * wraps this factory in DoubleCheck so that it reuses a single one.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<NewsListContract.View> viewProvider;

  public SpecialPageModule_ProvideLayoutManagerFactory(Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    return provideLayoutManager(viewProvider.get());
  }

  public static SpecialPageModule_ProvideLayoutManagerFactory create(Provider<NewsListContract.View> viewProvider) {
    return new SpecialPageModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * A null result from the module method is rejected with a NullPointerException carrying the
   * quoted message.
   */
  public static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
    return Preconditions.checkNotNull(SpecialPageModule.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
