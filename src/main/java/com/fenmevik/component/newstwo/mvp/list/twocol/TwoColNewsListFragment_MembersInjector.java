/*
 * Sets a TwoColNewsListFragment's injected members from three providers: the presenter, the
 * adapter and the grid layout manager. Each injectMembers call takes one value from each provider,
 * in that order, so whether instances are shared depends on how those providers are scoped.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoColNewsListFragment_MembersInjector
    implements MembersInjector<TwoColNewsListFragment> {
  private final Provider<TwoColNewsListPresenter> presenterProvider;

  private final Provider<SpecialNewsAdapter> adapterProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public TwoColNewsListFragment_MembersInjector(
      Provider<TwoColNewsListPresenter> presenterProvider,
      Provider<SpecialNewsAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(TwoColNewsListFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(TwoColNewsListFragment instance) {
    // mPresenter belongs to the base fragment, so its injector sets it; the adapter and layout
    // manager are package-visible fields set directly.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * The static setters let a single field be assigned without building the injector.
   */
  public static void injectAdapter(TwoColNewsListFragment instance, SpecialNewsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(
      TwoColNewsListFragment instance, GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
