/*
 * Supplies the OldData list by calling SpecialPageModule.provideOldList and rejecting a null
 * result. Because the factory is stateless, create always returns the same INSTANCE.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SpecialPageModule_ProvideOldListFactory implements Factory<List<ViewTypeItem>> {
  private static final SpecialPageModule_ProvideOldListFactory INSTANCE = new SpecialPageModule_ProvideOldListFactory();

  @Override
  public List<ViewTypeItem> get() {
    // Returns a new empty list on every call; the component's DoubleCheck wrapper keeps one list
    // per component.
    return provideInstance();
  }

  public static SpecialPageModule_ProvideOldListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> provideInstance() {
    return provideNonNullOldList();
  }

  public static List<ViewTypeItem> provideNonNullOldList() {
    return Preconditions.checkNotNull(SpecialPageModule.provideOldList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
