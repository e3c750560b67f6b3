/*
 * Assigns the fragment's Dagger-provided members. Each injectMembers call takes one value from
 * each provider: the presenter goes in through the base fragment's injector, and the adapter and
 * layout manager go in through the static helpers. Those helpers write the package-private fields
 * directly, so they can also be called with values that did not come from a provider.
 */
package com.fenmevik.component.community.mvp.list;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicListFragment_MembersInjector implements MembersInjector<DynamicListFragment> {
  private Provider<DynamicListPresenter> mPresenterProvider;

  private Provider<DynamicListAdapter> adapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  public DynamicListFragment_MembersInjector(
      Provider<DynamicListPresenter> mPresenterProvider,
      Provider<DynamicListAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(DynamicListFragment instance) {
    // The presenter is set through the base class's injector rather than here, because the field
    // it fills is declared on the base fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  public static void injectAdapter(DynamicListFragment instance, DynamicListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(
      DynamicListFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
