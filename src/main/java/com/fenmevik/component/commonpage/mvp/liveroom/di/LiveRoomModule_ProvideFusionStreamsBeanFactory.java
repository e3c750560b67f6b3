/*
 * Supplies the live room's stream list by calling the module's provideStreams, which takes no
 * inputs, and refuses a null result. The factory holds no state, so a single shared instance
 * serves every request.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideFusionStreamsBeanFactory implements Factory<List<FusionLiveRoomDetailEntity.StreamsDTO>> {
  private static final LiveRoomModule_ProvideFusionStreamsBeanFactory INSTANCE =
      new LiveRoomModule_ProvideFusionStreamsBeanFactory();

  @Override
  public List<FusionLiveRoomDetailEntity.StreamsDTO> get() {
    return provideInstance();
  }

  public static List<FusionLiveRoomDetailEntity.StreamsDTO> provideInstance() {
    return provideFusionStreamsBean();
  }

  /**
   * Every call returns the same INSTANCE, but get() still calls the module method each time.
   */
  public static LiveRoomModule_ProvideFusionStreamsBeanFactory create() {
    return INSTANCE;
  }

  public static List<FusionLiveRoomDetailEntity.StreamsDTO> provideFusionStreamsBean() {
    return Preconditions.checkNotNull(
        LiveRoomModule.provideStreams(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
