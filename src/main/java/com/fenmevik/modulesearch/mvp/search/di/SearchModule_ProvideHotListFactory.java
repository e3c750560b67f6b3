/*
 * Dagger factory that supplies a list of HistorySearch items by calling
 * SearchModule.provideHistorySearchList. It holds no state, so one shared factory instance serves
 * every request.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideHotListFactory implements Factory<List<HistorySearch>> {
  /**
   * Stateless, so create returns this single instance every time.
   */
  private static final SearchModule_ProvideHotListFactory INSTANCE = new SearchModule_ProvideHotListFactory();

  @Override
  public List<HistorySearch> get() {
    return provideInstance();
  }

  public static List<HistorySearch> provideInstance() {
    return provideHotList();
  }

  public static SearchModule_ProvideHotListFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null. Each call yields a new list, so
   * caching is left to whatever provider wraps this factory.
   */
  public static List<HistorySearch> provideHotList() {
    return Preconditions.checkNotNull(SearchModule.provideHistorySearchList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
