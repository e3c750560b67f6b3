/*
 * Supplies the module's new list of view-type items. It has no inputs, so one shared factory
 * instance serves every caller. Each get() still calls the module method again, and whether that
 * yields a fresh list depends on the module.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsListFragmentModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  private static final NewsListFragmentModule_ProvideNewListFactory INSTANCE = new NewsListFragmentModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideNewList();
  }

  public List<ViewTypeItem> provideNewList() {
    return provideNewListValue();
  }

  public static List<ViewTypeItem> provideNewListValue() {
    return providePreconditionedNewList();
  }

  public static NewsListFragmentModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> providePreconditionedNewList() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(NewsListFragmentModule.provideNewList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
