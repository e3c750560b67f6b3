/*
 * Holds providers for the presenter, adapter and layout manager, and on injectMembers takes one
 * value from each and assigns it to the fragment, in that order.
 */
package com.fenmevik.component.newstwo.mvp.list.shortvideo;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoNewsListFragment_MembersInjector implements MembersInjector<ShortVideoNewsListFragment> {
  private Provider<TwoColNewsListPresenter> presenterProvider;
  private Provider<SpecialNewsAdapter> newsAdapterProvider;
  private Provider<StaggeredGridLayoutManager> layoutManagerProvider;

  public ShortVideoNewsListFragment_MembersInjector(Provider<TwoColNewsListPresenter> presenterProvider, Provider<SpecialNewsAdapter> newsAdapterProvider, Provider<StaggeredGridLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(ShortVideoNewsListFragment instance) {
    injectFields(instance);
  }

  public void injectFields(ShortVideoNewsListFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through the base class's
    // injector rather than directly.
    BaseFragment_MembersInjector.injectMPresenter(instance, (TwoColNewsListPresenter) presenterProvider.get());
    setNewsAdapter(instance, newsAdapterProvider.get());
    setLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Writes the field directly, so newsAdapter and layoutManager cannot be private in the fragment.
   */
  public static void setNewsAdapter(ShortVideoNewsListFragment instance, SpecialNewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void setLayoutManager(ShortVideoNewsListFragment instance, StaggeredGridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
