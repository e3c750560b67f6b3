/*
 * Supplies the SubBean list by delegating to the module's provideSubBeanList. The component wraps
 * this factory in DoubleCheck, so the adapter and the fragment share the one list it produces.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsNavigationFragmentModule_ProvideNewsNavSubFactory implements Factory<List<MenuEntity.SubBean>> {
  // The factory holds no inputs, so a single shared instance serves every create() call.
  private static final NewsNavigationFragmentModule_ProvideNewsNavSubFactory INSTANCE = new NewsNavigationFragmentModule_ProvideNewsNavSubFactory();

  @Override
  public List<MenuEntity.SubBean> get() {
    return provideInstance();
  }

  public static List<MenuEntity.SubBean> provideInstance() {
    return provideSubBeanList();
  }

  public static NewsNavigationFragmentModule_ProvideNewsNavSubFactory create() {
    return INSTANCE;
  }

  // A null from the module method becomes a NullPointerException here.
  public static List<MenuEntity.SubBean> provideSubBeanList() {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideSubBeanList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
