/*
 * Fills SearchTwoActivity's injected fields when its component injects it. injectMembers resolves
 * each stored provider once and sets the presenter through BaseActivity_MembersInjector, then the
 * news adapter, then the news item list. All three providers are asked on every call, so their
 * scoping decides whether two activities share an adapter or a list. The static inject methods
 * write package-private fields directly and can also be called on their own.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchTwoActivity_MembersInjector implements MembersInjector<SearchTwoActivity> {
  private Provider<SearchPresenter> presenterProvider;

  private Provider<NewsAdapter> newsAdapterProvider;

  private Provider<List<ViewTypeItem>> newsItemsProvider;

  public SearchTwoActivity_MembersInjector(
      Provider<SearchPresenter> presenterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<List<ViewTypeItem>> newsItemsProvider) {
    this.presenterProvider = presenterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.newsItemsProvider = newsItemsProvider;
  }

  public static MembersInjector<SearchTwoActivity> create(
      Provider<SearchPresenter> presenterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<List<ViewTypeItem>> newsItemsProvider) {
    return new SearchTwoActivity_MembersInjector(
        presenterProvider, newsAdapterProvider, newsItemsProvider);
  }

  @Override
  public void injectMembers(SearchTwoActivity instance) {
    // The presenter field is inherited from BaseActivity, so its injector sets it rather than this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectNewsItems(instance, newsItemsProvider.get());
  }

  public static void injectNewsAdapter(SearchTwoActivity instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectNewsItems(SearchTwoActivity instance, List<ViewTypeItem> newsItems) {
    instance.newsItems = newsItems;
  }
}
