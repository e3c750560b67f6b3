/*
 * Supplies a new empty VodBean list from VodModule.sets on every get. With no inputs the factory
 * holds no state, so create returns one shared static INSTANCE.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VodModule_SetsFactory implements Factory<List<VodBean>> {
  private static final VodModule_SetsFactory INSTANCE = new VodModule_SetsFactory();

  @Override
  public List<VodBean> get() {
    return provideInstance();
  }

  public static List<VodBean> provideInstance() {
    return proxySets();
  }

  public static VodModule_SetsFactory create() {
    return INSTANCE;
  }

  public static List<VodBean> proxySets() {
    return Preconditions.checkNotNull(
        VodModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
