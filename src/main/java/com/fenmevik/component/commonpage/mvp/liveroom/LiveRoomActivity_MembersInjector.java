/*
 * Fills a LiveRoomActivity's injected fields from four Dagger providers. The presenter goes
 * through the base-activity injector. The fragment list, stream picker adapter and stream list are
 * written straight into the activity's package-visible fields by the static setters. injectMembers
 * only casts and delegates to injectActivity, so passing any other type throws ClassCastException.
 * Each provider is read once per injection, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector {
  private Provider<LiveRoomPresenter> presenterProvider;
  private Provider<List<Fragment>> fragmentsProvider;
  private Provider<FusionStreamsPickerAdapter> pickerAdapterProvider;
  private Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider;

  public LiveRoomActivity_MembersInjector(Provider<LiveRoomPresenter> presenterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<FusionStreamsPickerAdapter> pickerAdapterProvider,
      Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.pickerAdapterProvider = pickerAdapterProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((LiveRoomActivity) instance);
  }

  /**
   * Sets the presenter first, then the three package-visible fields. The setters do no null
   * checks, so a provider that returns null leaves that field null.
   */
  public void injectActivity(LiveRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setFragments(instance, fragmentsProvider.get());
    setPickerAdapter(instance, pickerAdapterProvider.get());
    setStreams(instance, streamsProvider.get());
  }

  public static void setFragments(LiveRoomActivity instance, List<Fragment> fragments) {
    instance.fragmentList = fragments;
  }

  public static void setPickerAdapter(LiveRoomActivity instance, FusionStreamsPickerAdapter pickerAdapter) {
    instance.streamsPickerAdapter = pickerAdapter;
  }

  public static void setStreams(LiveRoomActivity instance, List<FusionLiveRoomDetailEntity.StreamsDTO> streams) {
    instance.streamsList = streams;
  }
}
