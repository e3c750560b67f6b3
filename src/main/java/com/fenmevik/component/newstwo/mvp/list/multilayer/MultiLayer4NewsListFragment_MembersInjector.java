/*
 * Fills the fragment's three injected fields: the presenter goes through
 * BaseFragment_MembersInjector into the base class's mPresenter, and newsAdapter and layoutManager
 * are written directly. Each injectMembers call asks every provider once, presenter first.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiLayer4NewsListFragment_MembersInjector implements MembersInjector<MultiLayer4NewsListFragment> {
  /**
   * The provider yields a MultiLayer3NewsListPresenter, matching the presenter type parameter of
   * the fragment's base class.
   */
  private Provider<MultiLayer3NewsListPresenter> presenterProvider;

  private Provider<NewsAdapter> newsAdapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  public MultiLayer4NewsListFragment_MembersInjector(
      Provider<MultiLayer3NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<MultiLayer4NewsListFragment> create(
      Provider<MultiLayer3NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new MultiLayer4NewsListFragment_MembersInjector(presenterProvider, newsAdapterProvider, layoutManagerProvider);
  }

  public static void injectNewsAdapter(MultiLayer4NewsListFragment instance,
      NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectLayoutManager(MultiLayer4NewsListFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @Override
  public void injectMembers(MultiLayer4NewsListFragment instance) {
    // mPresenter is declared in the base fragment, so its own injector sets it rather than a
    // setter here.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }
}
