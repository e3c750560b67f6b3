/*
 * Supplies the OtherBean list. Each get() delegates to the module's provideOtherBeanList, so every
 * call yields a fresh empty list unless the caller memoizes it, and a null result fails with a
 * NullPointerException.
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
public final class NewsNavigationFragmentModule_ProvideNewsNavOtherFactory implements Factory<List<MenuEntity.OtherBean>> {
  // The factory is stateless, so every create() returns this one shared instance.
  private static final NewsNavigationFragmentModule_ProvideNewsNavOtherFactory INSTANCE = new NewsNavigationFragmentModule_ProvideNewsNavOtherFactory();

  @Override
  public List<MenuEntity.OtherBean> get() {
    return provideInstance();
  }

  public static List<MenuEntity.OtherBean> provideInstance() {
    return provideNewsNavOther();
  }

  public static NewsNavigationFragmentModule_ProvideNewsNavOtherFactory create() {
    return INSTANCE;
  }

  public static List<MenuEntity.OtherBean> provideNewsNavOther() {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideOtherBeanList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
