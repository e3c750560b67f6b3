/*
 * Supplies the fragment list binding through one shared, stateless INSTANCE. Each get calls
 * LiveRoomModule.provideFragments again.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideFragmentListFactory implements Factory<List<Fragment>> {
  private static final LiveRoomModule_ProvideFragmentListFactory INSTANCE = new LiveRoomModule_ProvideFragmentListFactory();

  @Override
  public List<Fragment> get() {
    return provideInstance();
  }

  public static List<Fragment> provideInstance() {
    return provideFragmentList();
  }

  public static LiveRoomModule_ProvideFragmentListFactory create() {
    return INSTANCE;
  }

  public static List<Fragment> provideFragmentList() {
    // A null from the module method would throw NullPointerException with this message, but
    // provideFragments always returns a new empty ArrayList.
    return Preconditions.checkNotNull(LiveRoomModule.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
