/*
 * Stateless factory for the block list. create() always returns the single INSTANCE, and each
 * get() asks the module for a new empty ArrayList.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SubjectIntroModule_ProvideSubjectListFactory
    implements Factory<ArrayList<BlockBean>> {
  /**
   * The factory holds no fields, so one instance, made at class load, serves every create()
   * caller.
   */
  private static final SubjectIntroModule_ProvideSubjectListFactory INSTANCE =
      new SubjectIntroModule_ProvideSubjectListFactory();

  @Override
  public ArrayList<BlockBean> get() {
    return provideInstance();
  }

  public static ArrayList<BlockBean> provideInstance() {
    return provideSubjectList();
  }

  public static SubjectIntroModule_ProvideSubjectListFactory create() {
    return INSTANCE;
  }

  /**
   * A null list from the module fails here with NullPointerException.
   */
  public static ArrayList<BlockBean> provideSubjectList() {
    return Preconditions.checkNotNull(
        SubjectIntroModule.provideSubjectList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
