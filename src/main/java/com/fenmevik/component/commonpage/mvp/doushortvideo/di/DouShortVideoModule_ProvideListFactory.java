/*
 * Factory for the screen's item list; it needs no inputs, so one shared factory instance serves
 * every caller, while each get still produces a new empty ArrayList.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class DouShortVideoModule_ProvideListFactory implements Factory<ArrayList<NewsListEntity.BlockBean.ItemsBean>> {
  /**
   * Safe to share because the factory holds no state.
   */
  private static final DouShortVideoModule_ProvideListFactory INSTANCE = new DouShortVideoModule_ProvideListFactory();

  @Override
  public ArrayList<NewsListEntity.BlockBean.ItemsBean> get() {
    return provideInstance();
  }

  public static ArrayList<NewsListEntity.BlockBean.ItemsBean> provideInstance() {
    return provideList();
  }

  public static DouShortVideoModule_ProvideListFactory create() {
    // Always returns the same factory; instance sharing of the list itself is left to the
    // component's DoubleCheck wrapper.
    return INSTANCE;
  }

  public static ArrayList<NewsListEntity.BlockBean.ItemsBean> provideList() {
    // Rejects a null list from the module with a NullPointerException.
    return Preconditions.checkNotNull(DouShortVideoModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
