/*
 * Factory for the tip list with no dependencies, so one stateless instance serves all callers
 * while each get still yields a new empty list.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FactListModule_ProvideListFactory implements Factory<List<Tip>> {
  private static final FactListModule_ProvideListFactory INSTANCE = new FactListModule_ProvideListFactory();

  @Override
  public List<Tip> get() {
    return listFromModule();
  }

  public static List<Tip> listFromModule() {
    return Preconditions.checkNotNull(FactListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same factory instance every time; caching of the list itself is left to the
   * caller.
   */
  public static FactListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Tip> provideList() {
    return Preconditions.checkNotNull(FactListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
