/*
 * Dagger members injector for PingHuHaoNewsListFragment that holds one provider each for the
 * presenter, adapter and layout manager. On injectMembers it asks each provider for a value and
 * writes it into the fragment. The presenter goes into the base fragment's mPresenter through the
 * base injector, while adapter and layoutManager are assigned directly, which needs those fields
 * to stay non-private. The static helpers set a single field each and can be called without an
 * injector instance.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingHuHaoNewsListFragment_MembersInjector implements MembersInjector<PingHuHaoNewsListFragment> {
  private Provider<NewsListPresenter> presenterProvider;

  private Provider<NewsAdapter> adapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  public PingHuHaoNewsListFragment_MembersInjector(
      Provider<NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<PingHuHaoNewsListFragment> create(
      Provider<NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new PingHuHaoNewsListFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(PingHuHaoNewsListFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(PingHuHaoNewsListFragment instance) {
    // Order is presenter, adapter, layout manager; whether each get() builds a new instance or
    // returns a shared one depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  public static void injectAdapter(PingHuHaoNewsListFragment fragment, NewsAdapter adapter) {
    fragment.adapter = adapter;
  }

  public static void injectLayoutManager(PingHuHaoNewsListFragment fragment, LinearLayoutManager layoutManager) {
    fragment.layoutManager = layoutManager;
  }
}
