/*
 * Supplies the fragment's injected members from three Dagger providers. inject takes one value
 * from each provider and sets mPresenter through BaseFragment_MembersInjector, then sets adapter
 * and layoutManager through the static helpers. create and the constructor only store the
 * providers.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusOnNewsListFragment_MembersInjector implements MembersInjector {
  private Provider<FocusOnNewsListPresenter> presenterProvider;
  private Provider<NewsAdapter> adapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  public FocusOnNewsListFragment_MembersInjector(
      Provider<FocusOnNewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector create(
      Provider<FocusOnNewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new FocusOnNewsListFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts the instance, so passing anything other than a FocusOnNewsListFragment throws
    // ClassCastException.
    inject((FocusOnNewsListFragment) instance);
  }

  public void inject(FocusOnNewsListFragment instance) {
    // get() is called on every inject, so whether fragments share an instance depends on each
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * These helpers write the fields directly, so adapter and layoutManager must stay visible to
   * this package rather than private.
   */
  public static void injectAdapter(FocusOnNewsListFragment instance, NewsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(
      FocusOnNewsListFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
