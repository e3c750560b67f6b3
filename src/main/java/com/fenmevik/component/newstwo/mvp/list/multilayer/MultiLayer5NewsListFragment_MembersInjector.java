/*
 * Fills a MultiLayer5NewsListFragment's injected fields from three Dagger providers. injectMembers
 * casts its raw argument and passes it to injectFragment. injectFragment sets mPresenter through
 * the base fragment injector, then sets newsAdapter and then layoutManager. Each injection pulls
 * one value from every provider, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiLayer5NewsListFragment_MembersInjector
    implements MembersInjector {
  private Provider<MultiLayer3NewsListPresenter> presenterProvider;

  private Provider<NewsAdapter> adapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  public MultiLayer5NewsListFragment_MembersInjector(
      Provider<MultiLayer3NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Only stores the providers. Nothing is fetched until injection.
   */
  public static MembersInjector create(
      Provider<MultiLayer3NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new MultiLayer5NewsListFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((MultiLayer5NewsListFragment) instance);
  }

  public void injectFragment(MultiLayer5NewsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, (MultiLayer3NewsListPresenter) presenterProvider.get());
    MultiLayer5NewsListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    MultiLayer5NewsListFragment_MembersInjector.injectLayoutManager(
        instance, layoutManagerProvider.get());
  }

  /**
   * Static setters let the fragment's package-private fields be assigned from this same package.
   */
  public static void injectAdapter(MultiLayer5NewsListFragment instance, NewsAdapter adapter) {
    instance.newsAdapter = adapter;
  }

  public static void injectLayoutManager(
      MultiLayer5NewsListFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
