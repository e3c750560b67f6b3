/*
 * Dagger members injector for MatrixListFragment that holds one provider each for the presenter,
 * adapter and layout manager. On injectMembers it asks each provider for a value and writes it
 * into the fragment. The presenter is set through the base fragment's injector into mPresenter,
 * while adapter and layoutManager are assigned directly, so those fields must stay non-private.
 * The static helpers set one field each without needing an injector instance.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghumatrix;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixListFragment_MembersInjector implements MembersInjector<MatrixListFragment> {
  private Provider<NewsListPresenter> presenterProvider;

  private Provider<NewsAdapter> adapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  public MatrixListFragment_MembersInjector(
      Provider<NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<MatrixListFragment> create(
      Provider<NewsListPresenter> presenterProvider,
      Provider<NewsAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new MatrixListFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(MatrixListFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MatrixListFragment instance) {
    // Order is presenter, adapter, layout manager; each get() may create or reuse an instance
    // depending on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  public static void injectAdapter(MatrixListFragment fragment, NewsAdapter adapter) {
    fragment.adapter = adapter;
  }

  public static void injectLayoutManager(MatrixListFragment fragment, LinearLayoutManager layoutManager) {
    fragment.layoutManager = layoutManager;
  }
}
