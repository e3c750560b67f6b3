/*
 * Sets a MultiLayer3NewsListFragment's injected members from three Dagger providers. injectMembers
 * casts its untyped argument, and injectFragment then assigns mPresenter through the base fragment
 * injector, followed by newsAdapter and layoutManager. Each injection asks every provider for a
 * value, so sharing between fragments depends on the providers' scoping.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiLayer3NewsListFragment_MembersInjector
    implements MembersInjector {
  private Provider<MultiLayer3NewsListPresenter> presenterProvider;

  private Provider<NewsAdapter> adapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  public MultiLayer3NewsListFragment_MembersInjector(
      Provider<MultiLayer3NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Keeps the providers only. Values are fetched later, inside injectFragment.
   */
  public static MembersInjector create(
      Provider<MultiLayer3NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new MultiLayer3NewsListFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a MultiLayer3NewsListFragment throws ClassCastException.
    injectFragment((MultiLayer3NewsListFragment) instance);
  }

  public void injectFragment(MultiLayer3NewsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, (MultiLayer3NewsListPresenter) presenterProvider.get());
    MultiLayer3NewsListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    MultiLayer3NewsListFragment_MembersInjector.injectLayoutManager(
        instance, layoutManagerProvider.get());
  }

  /**
   * Assigns the package-private fields directly, which works because this class is in the
   * fragment's package.
   */
  public static void injectAdapter(MultiLayer3NewsListFragment instance, NewsAdapter adapter) {
    instance.newsAdapter = adapter;
  }

  public static void injectLayoutManager(
      MultiLayer3NewsListFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
