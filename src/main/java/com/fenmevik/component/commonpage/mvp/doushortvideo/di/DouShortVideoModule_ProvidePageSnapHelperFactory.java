/*
 * Factory for the pager snap helper; it has no inputs, so one shared factory serves all callers,
 * and each get creates a fresh PagerSnapHelper.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.support.v7.widget.PagerSnapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DouShortVideoModule_ProvidePageSnapHelperFactory implements Factory<PagerSnapHelper> {
  private static final DouShortVideoModule_ProvidePageSnapHelperFactory INSTANCE = new DouShortVideoModule_ProvidePageSnapHelperFactory();

  @Override
  public PagerSnapHelper get() {
    return provideInstance();
  }

  public static PagerSnapHelper provideInstance() {
    return providePageSnapHelper();
  }

  public static DouShortVideoModule_ProvidePageSnapHelperFactory create() {
    // Returns the shared factory; the component caches the helper itself with DoubleCheck.
    return INSTANCE;
  }

  public static PagerSnapHelper providePageSnapHelper() {
    // A null helper from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(DouShortVideoModule.providePageSnapHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
