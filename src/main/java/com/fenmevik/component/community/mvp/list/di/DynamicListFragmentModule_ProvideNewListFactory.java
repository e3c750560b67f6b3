/*
 * Dagger factory for the "NewData" item list binding. It is a stateless singleton, yet each get()
 * returns a new empty list from provideNewData; sharing comes only from the component's
 * DoubleCheck wrapper.
 */
package com.fenmevik.component.community.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DynamicListFragmentModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  private static final DynamicListFragmentModule_ProvideNewListFactory INSTANCE = new DynamicListFragmentModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideNewData();
  }

  public static DynamicListFragmentModule_ProvideNewListFactory create() {
    // The same factory object is returned every time because it holds no state.
    return INSTANCE;
  }

  public static List<ViewTypeItem> proxyProvideNewData() {
    return Preconditions.checkNotNull(DynamicListFragmentModule.provideNewData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
