/*
 * Supplies a new empty ArrayList of MediaSelectorFile on each get by calling
 * FactSubmitModule.provideList.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class FactSubmitModule_ProvideListFactory
    implements Factory<ArrayList<MediaSelectorFile>> {
  /**
   * The factory holds no state, so create always returns this one shared object.
   */
  private static final FactSubmitModule_ProvideListFactory INSTANCE =
      new FactSubmitModule_ProvideListFactory();

  @Override
  public ArrayList<MediaSelectorFile> get() {
    return provideInstance();
  }

  public static ArrayList<MediaSelectorFile> provideInstance() {
    return proxyProvideList();
  }

  public static FactSubmitModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<MediaSelectorFile> proxyProvideList() {
    // A null list from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        FactSubmitModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
