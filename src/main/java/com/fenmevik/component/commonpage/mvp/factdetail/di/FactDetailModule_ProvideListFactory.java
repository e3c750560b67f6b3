/*
 * Dagger factory for the screen's item list. get delegates to FactDetailModule.provideList and
 * rejects a null result. One shared factory instance is enough, since the factory holds no state.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FactDetailModule_ProvideListFactory
    implements Factory<List<TipDetail>> {
  /**
   * A single stateless instance serves every caller of create.
   */
  private static final FactDetailModule_ProvideListFactory INSTANCE = new FactDetailModule_ProvideListFactory();

  @Override
  public List<TipDetail> get() {
    return provideInstance();
  }

  public static List<TipDetail> provideInstance() {
    return getList();
  }

  public static FactDetailModule_ProvideListFactory create() {
    // The same instance is always returned; each list comes from get, not from create.
    return INSTANCE;
  }

  public static List<TipDetail> getList() {
    return Preconditions.checkNotNull(
        FactDetailModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
