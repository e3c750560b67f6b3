/*
 * Fills a LiveRoomFragment's injected fields from four Dagger providers, mirroring the activity
 * injector. The presenter is set through the base-fragment injector, and the fragment list, stream
 * picker adapter and stream list through static setters that write the fragment's package-visible
 * fields. injectMembers casts and delegates to injectFragment, so any argument that is not a
 * LiveRoomFragment throws ClassCastException.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomFragment_MembersInjector implements MembersInjector {
  private Provider<LiveRoomPresenter> presenterProvider;
  private Provider<List<Fragment>> fragmentsProvider;
  private Provider<FusionStreamsPickerAdapter> pickerAdapterProvider;
  private Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider;

  public LiveRoomFragment_MembersInjector(
      Provider<LiveRoomPresenter> presenterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<FusionStreamsPickerAdapter> pickerAdapterProvider,
      Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.pickerAdapterProvider = pickerAdapterProvider;
    this.streamsProvider = streamsProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored as given and are not read until
   * injection.
   */
  public static MembersInjector create(
      Provider<LiveRoomPresenter> presenterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<FusionStreamsPickerAdapter> pickerAdapterProvider,
      Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider) {
    return new LiveRoomFragment_MembersInjector(presenterProvider, fragmentsProvider, pickerAdapterProvider, streamsProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((LiveRoomFragment) instance);
  }

  /**
   * Each provider's get() is called once per injected fragment, in this order, so a provider that
   * fails stops injection and leaves the later fields unset.
   */
  public void injectFragment(LiveRoomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setFragments(instance, fragmentsProvider.get());
    setPickerAdapter(instance, pickerAdapterProvider.get());
    setStreams(instance, streamsProvider.get());
  }

  public static void setFragments(LiveRoomFragment instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  public static void setPickerAdapter(LiveRoomFragment instance, FusionStreamsPickerAdapter pickerAdapter) {
    instance.streamsPickerAdapter = pickerAdapter;
  }

  public static void setStreams(LiveRoomFragment instance, List<FusionLiveRoomDetailEntity.StreamsDTO> streams) {
    instance.streams = streams;
  }
}
