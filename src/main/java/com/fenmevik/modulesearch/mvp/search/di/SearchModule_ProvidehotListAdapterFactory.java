/*
 * Dagger factory that hands out the hot-search list adapter. get() asks the injected provider for
 * the current List<HistorySearch> and passes it to SearchModule.provideHotListAdapter. A null
 * adapter from that method makes checkNotNull throw a NullPointerException with the message shown.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvidehotListAdapterFactory
  implements Factory<BaseRecyclerAdapter>
{
  /**
   * The provider is queried again on every get(), so no list is cached between calls.
   */
  private final Provider<List<HistorySearch>> listProvider;
  
  @Override
  public BaseRecyclerAdapter get(){
    return createAdapter();
  }

  public SearchModule_ProvidehotListAdapterFactory(Provider<List<HistorySearch>> listProvider){
    this.listProvider = listProvider;
  }

  public BaseRecyclerAdapter createAdapter(){
    return createAdapter(this.listProvider);
  }

  /**
   * Unwraps the provider and delegates to the list overload, so both static paths end in the same
   * module call.
   */
  public static BaseRecyclerAdapter createAdapter(Provider<List<HistorySearch>> paramProvider){
    return createAdapter(paramProvider.get());
  }
  
  
  public static SearchModule_ProvidehotListAdapterFactory create(Provider<List<HistorySearch>> listProvider){
    return new SearchModule_ProvidehotListAdapterFactory(listProvider);
  }
  
  
  /**
   * The null check turns a null from the module method into an immediate failure here rather than
   * later in the adapter's user.
   */
  public static BaseRecyclerAdapter createAdapter(List<HistorySearch> list){
    return Preconditions.checkNotNull(SearchModule.provideHotListAdapter(list),"Cannot return null from a non-@Nullable @Provides method");
  }
}
