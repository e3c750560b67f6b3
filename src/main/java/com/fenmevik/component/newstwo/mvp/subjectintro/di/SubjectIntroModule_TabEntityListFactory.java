/*
 * Stateless factory for the tab entity list. create() returns the single INSTANCE, and each get()
 * asks the module for a new empty ArrayList, failing with NullPointerException if the module
 * returns null.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.flyco.tablayout.listener.CustomTabEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SubjectIntroModule_TabEntityListFactory
    implements Factory<ArrayList<CustomTabEntity>> {
  /**
   * Because the factory holds no state, one instance made at class load serves every create()
   * caller.
   */
  private static final SubjectIntroModule_TabEntityListFactory INSTANCE =
      new SubjectIntroModule_TabEntityListFactory();

  @Override
  public ArrayList<CustomTabEntity> get() {
    return provideInstance();
  }

  public static ArrayList<CustomTabEntity> provideInstance() {
    return provideTabEntityList();
  }

  public static SubjectIntroModule_TabEntityListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<CustomTabEntity> provideTabEntityList() {
    return Preconditions.checkNotNull(
        SubjectIntroModule.tabEntityList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
