/*
 * Dagger members injector that takes one object from each provider and writes it into the matching
 * SearchActivity field every time injectMembers runs. The presenter is set through the base
 * activity's own injector; the four search fields are set through the static setters. These
 * setters write package-private fields, so this class must stay in the activity's package. Whether
 * each get returns a new or a shared object depends on how the component scopes it.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private Provider<SearchPresenter> presenterProvider;
  private Provider<List<HistorySearch>> historySearchesProvider;
  private Provider<BaseRecyclerAdapter> adapterProvider;
  private Provider<NewsAdapter> newsAdapterProvider;
  private Provider<List<ViewTypeItem>> newDataProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchPresenter> presenterProvider,
      Provider<List<HistorySearch>> historySearchesProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<List<ViewTypeItem>> newDataProvider) {
     // The providers are only stored here; nothing is fetched until injectFields runs.
     this.presenterProvider = presenterProvider;this.historySearchesProvider = historySearchesProvider;this.adapterProvider = adapterProvider;this.newsAdapterProvider = newsAdapterProvider;this.newDataProvider = newDataProvider;  }

  @Override
  public void injectMembers(SearchActivity instance) {
    this.injectFields(instance);
  }


  public void injectFields(SearchActivity instance) {
    // mPresenter is declared in BaseActivity, so that class's injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    setHistorySearches(instance, historySearchesProvider.get());
    setHistoryAdapter(instance, adapterProvider.get());
    setNewsAdapter(instance, newsAdapterProvider.get());
    setNewDataList(instance, newDataProvider.get());
  }

  public static void setHistorySearches(SearchActivity instance, List<HistorySearch> historySearches) {
    instance.historySearches = historySearches;
  }

  public static void setHistoryAdapter(SearchActivity instance, BaseRecyclerAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  public static void setNewsAdapter(SearchActivity instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void setNewDataList(SearchActivity instance, List<ViewTypeItem> newDataList) {
    instance.newDataList = newDataList;
  }
}
