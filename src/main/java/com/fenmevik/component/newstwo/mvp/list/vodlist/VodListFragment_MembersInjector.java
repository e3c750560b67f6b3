/*
 * Sets VodListFragment's presenter, adapter and layout manager from three providers. The
 * constructor and create only store the providers; injectMembers forwards to injectFragment, which
 * takes one value from each provider in the order presenter, adapter, layout manager. The
 * presenter goes to BaseFragment_MembersInjector.injectMPresenter, and the other two are written
 * straight to the fragment's fields.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListFragment_MembersInjector implements MembersInjector<VodListFragment> {
  private Provider<VodListPresenter> presenterProvider;
  private Provider<NewsAdapter> adapterProvider;
  private Provider<LinearLayoutManager> layoutManagerProvider;

  public VodListFragment_MembersInjector(
      Provider<VodListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<VodListFragment> create(
      Provider<VodListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new VodListFragment_MembersInjector(
        presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(VodListFragment instance) {
    injectFragment(instance);
  }

  /**
   * Static, so a field can be set without constructing an injector.
   */
  public static void injectAdapter(VodListFragment instance, NewsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(VodListFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public void injectFragment(VodListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }
}
