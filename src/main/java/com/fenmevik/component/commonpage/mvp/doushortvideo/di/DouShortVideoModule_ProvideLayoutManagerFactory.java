/*
 * Factory that produces a LinearLayoutManager by resolving the view and calling the module method.
 * Without outside caching, every get yields a new manager; the component wraps it in DoubleCheck
 * so the activity receives one.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DouShortVideoModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<DouShortVideoContract.View> viewProvider;

  public DouShortVideoModule_ProvideLayoutManagerFactory(
      Provider<DouShortVideoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The view is resolved on each call, so the host activity is read when the manager is created,
    // not when the factory is.
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<DouShortVideoContract.View> viewProvider) {
    return provideLayoutManager(viewProvider.get());
  }

  public static DouShortVideoModule_ProvideLayoutManagerFactory create(
      Provider<DouShortVideoContract.View> viewProvider) {
    return new DouShortVideoModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager provideLayoutManager(DouShortVideoContract.View view) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DouShortVideoModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
