/*
 * Dagger factory that supplies a list of ViewTypeItem by calling SearchModule.provideNewDataList.
 * It holds no state, so one shared factory instance serves every request.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  /**
   * Stateless, so create returns this single instance every time.
   */
  private static final SearchModule_ProvideNewListFactory INSTANCE = new SearchModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return provideNewList();
  }

  public static SearchModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null. Every call makes a new list
   * unless a caching provider wraps this factory.
   */
  public static List<ViewTypeItem> provideNewList() {
    return Preconditions.checkNotNull(SearchModule.provideNewDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
