/*
 * Produces a LinearLayoutManager on demand: get pulls the current view from viewProvider and
 * passes it to ImageLiveModule.provideLayoutManager, rejecting a null result with a
 * NullPointerException.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLiveModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<ImageLiveContract.View> viewProvider;

  public ImageLiveModule_ProvideLayoutManagerFactory(
      Provider<ImageLiveContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call builds a new manager; DaggerImageLiveComponent wraps this factory in a cache so it
    // is built once per component.
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<ImageLiveContract.View> viewProvider) {
    return provideLayoutManager(viewProvider.get());
  }

  public static ImageLiveModule_ProvideLayoutManagerFactory create(
      Provider<ImageLiveContract.View> viewProvider) {
    return new ImageLiveModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Static, so the same null-checked construction can be reached without a factory instance.
   */
  public static LinearLayoutManager provideLayoutManager(ImageLiveContract.View view) {
    return Preconditions.checkNotNull(
        ImageLiveModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
