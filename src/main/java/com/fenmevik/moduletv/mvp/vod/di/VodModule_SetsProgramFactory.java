/*
 * Supplies a new empty FusionVodDetailBean list from VodModule.setsProgram on every get. The
 * factory is stateless, so create always returns the one static INSTANCE, and any list sharing
 * comes from the caller's caching.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VodModule_SetsProgramFactory implements Factory<List<FusionVodDetailBean>> {
  private static final VodModule_SetsProgramFactory INSTANCE = new VodModule_SetsProgramFactory();

  @Override
  public List<FusionVodDetailBean> get() {
    return provideInstance();
  }

  public static List<FusionVodDetailBean> provideInstance() {
    return proxySetsProgram();
  }

  public static VodModule_SetsProgramFactory create() {
    return INSTANCE;
  }

  /**
   * A null return from the module method is turned into a NullPointerException carrying this
   * message.
   */
  public static List<FusionVodDetailBean> proxySetsProgram() {
    return Preconditions.checkNotNull(
        VodModule.setsProgram(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
