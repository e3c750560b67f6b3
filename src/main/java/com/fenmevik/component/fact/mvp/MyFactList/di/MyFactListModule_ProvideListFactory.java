/*
 * Dagger factory for the empty `List<Tip>`. It has no dependencies, so one shared factory object
 * is enough. Each `get` still returns a new list from the module.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyFactListModule_ProvideListFactory implements Factory<List<Tip>> {
  /**
   * Safe to share because the factory holds no state; `create` always returns this one object.
   */
  private static final MyFactListModule_ProvideListFactory INSTANCE = new MyFactListModule_ProvideListFactory();

  @Override
  public List<Tip> get() {
    return provideInstance();
  }

  public static List<Tip> provideInstance() {
    return provideList();
  }

  public static MyFactListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Tip> provideList() {
    return Preconditions.checkNotNull(MyFactListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
