/*
 * Dagger factory for the image-watcher helper. get reads the view and list from their providers
 * and passes both to FactDetailModule.provideImageWatcherHelper, then rejects a null result. The
 * factory keeps no instance of its own; the component's DoubleCheck wrapper limits it to one
 * helper per component.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FactDetailModule_ProvideImageWatcherHelperFactory
    implements Factory<ImageWatcherHelper> {
  private final Provider<FactDetailContract.View> viewProvider;

  private final Provider<List<TipDetail>> listProvider;

  public FactDetailModule_ProvideImageWatcherHelperFactory(
      Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ImageWatcherHelper get() {
    // Each direct call builds a new helper, because this class stores only providers.
    return provideInstance(viewProvider, listProvider);
  }

  public static ImageWatcherHelper provideInstance(
      Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    // The view is fetched when get runs, so the host activity must already be available by the
    // time injection happens.
    return proxyProvideImageWatcherHelper(viewProvider.get(), listProvider.get());
  }

  public static FactDetailModule_ProvideImageWatcherHelperFactory create(
      Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    // create only stores the two providers and calls neither of them.
    return new FactDetailModule_ProvideImageWatcherHelperFactory(viewProvider, listProvider);
  }

  /** Proxies {@link FactDetailModule#provideImageWatcherHelper(FactDetailContract.View, List)}. */
  public static ImageWatcherHelper proxyProvideImageWatcherHelper(
      FactDetailContract.View view,
      List<TipDetail> tipDetails) {
    // A null helper from the module method throws NullPointerException with this message instead
    // of reaching the activity.
    return Preconditions.checkNotNull(
        FactDetailModule.provideImageWatcherHelper(view, tipDetails),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
