/*
 * Supplies the List<Fragment> dependency by delegating to the module's static method, and turns a
 * null result into a NullPointerException.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsNavigationFragmentModule_ProvideFragmentListFactory implements Factory<List<Fragment>> {
  // The factory holds no state, so a single shared instance suffices and create() always returns
  // it.
  private static final NewsNavigationFragmentModule_ProvideFragmentListFactory INSTANCE = new NewsNavigationFragmentModule_ProvideFragmentListFactory();

  @Override
  public List<Fragment> get() {
    return provideInstance();
  }

  // Callable without a factory instance; each call yields a new empty list.
  public static List<Fragment> provideInstance() {
    return provideFragmentList();
  }

  public static NewsNavigationFragmentModule_ProvideFragmentListFactory create() {
    return INSTANCE;
  }

  public static List<Fragment> provideFragmentList() {
    return Preconditions.checkNotNull(NewsNavigationFragmentModule.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
