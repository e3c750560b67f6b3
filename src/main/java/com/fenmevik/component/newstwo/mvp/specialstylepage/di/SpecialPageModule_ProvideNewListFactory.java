/*
 * Supplies the NewData list by calling SpecialPageModule.provideNewList and rejecting a null
 * result. The factory holds no state, so create returns one shared INSTANCE.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SpecialPageModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  private static final SpecialPageModule_ProvideNewListFactory INSTANCE = new SpecialPageModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static SpecialPageModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> provideInstance() {
    return provideNonNullNewList();
  }

  public static List<ViewTypeItem> provideNonNullNewList() {
    return Preconditions.checkNotNull(SpecialPageModule.provideNewList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
