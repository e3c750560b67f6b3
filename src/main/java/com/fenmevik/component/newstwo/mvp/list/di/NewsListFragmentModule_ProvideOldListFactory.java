/*
 * Supplies the module's old list of view-type items. It has no inputs, so one shared factory
 * instance serves every caller. Each get() calls the module method again, and whether that yields
 * a fresh list depends on the module.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideOldListFactory implements Factory<List<ViewTypeItem>> {
  private static final NewsListFragmentModule_ProvideOldListFactory INSTANCE = new NewsListFragmentModule_ProvideOldListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideOldList();
  }

  public List<ViewTypeItem> provideOldList() {
    return provideOldListValue();
  }

  public static List<ViewTypeItem> provideOldListValue() {
    return providePreconditionedOldList();
  }

  public static NewsListFragmentModule_ProvideOldListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> providePreconditionedOldList() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideOldList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
