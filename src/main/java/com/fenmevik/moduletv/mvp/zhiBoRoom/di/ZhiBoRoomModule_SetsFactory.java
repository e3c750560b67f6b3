/*
 * Supplies the list that backs the room adapter by delegating to the module. One shared instance
 * serves every caller, since the factory has no inputs.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZhiBoRoomModule_SetsFactory implements Factory<List<TvProgram.ProgramBean.ListBean>> {
  private static final ZhiBoRoomModule_SetsFactory INSTANCE = new ZhiBoRoomModule_SetsFactory();

  @Override
  public List<TvProgram.ProgramBean.ListBean> get() {
    return provideInstance();
  }

  public static List<TvProgram.ProgramBean.ListBean> provideInstance() {
    return proxySets();
  }

  public static ZhiBoRoomModule_SetsFactory create() {
    return INSTANCE;
  }

  /**
   * Each call yields a new empty list; a null result would raise NullPointerException with this
   * message.
   */
  public static List<TvProgram.ProgramBean.ListBean> proxySets() {
    return Preconditions.checkNotNull(ZhiBoRoomModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
