/*
 * Supplies the week time list from the module. With no inputs, one shared stateless factory
 * instance serves every caller.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZhiBoRoomModule_ProvideTimeListFactory implements Factory<List<String>> {
  private static final ZhiBoRoomModule_ProvideTimeListFactory INSTANCE = new ZhiBoRoomModule_ProvideTimeListFactory();

  @Override
  public List<String> get() {
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxyProvideTimeList();
  }

  public static ZhiBoRoomModule_ProvideTimeListFactory create() {
    return INSTANCE;
  }

  /**
   * Calls WeekUtil through the module on every request, with nothing cached, and throws
   * NullPointerException if it yields null.
   */
  public static List<String> proxyProvideTimeList() {
    return Preconditions.checkNotNull(ZhiBoRoomModule.provideTimeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
