/*
 * Builds the live room's stream picker adapter each time get() runs. The injected provider
 * supplies the list of streams, and provideInstance passes that list to the module's adapter
 * method. A null adapter is refused. streamsProvider.get() is called on every build, so whether
 * adapters share one list depends on that provider.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory implements Factory<FusionStreamsPickerAdapter> {
  private final Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider;

  public LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory(
      Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider) {
    this.streamsProvider = streamsProvider;
  }

  @Override
  public FusionStreamsPickerAdapter get() {
    return provideInstance(streamsProvider);
  }

  /**
   * Reads the list from the provider exactly once per adapter built and delegates the rest to
   * provideFusionSteamsPickerAdapter.
   */
  public static FusionStreamsPickerAdapter provideInstance(
      Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider) {
    return provideFusionSteamsPickerAdapter(streamsProvider.get());
  }

  public static LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory create(
      Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider) {
    return new LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory(streamsProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if the module returns null,
   * so callers never receive a null adapter.
   */
  public static FusionStreamsPickerAdapter provideFusionSteamsPickerAdapter(
      List<FusionLiveRoomDetailEntity.StreamsDTO> streamsBean) {
    return Preconditions.checkNotNull(
        LiveRoomModule.provideStreamsPickerAdapter(streamsBean),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
