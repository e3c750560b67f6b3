/*
 * Sets FactListFragment's injected fields from Dagger providers. The presenter goes through the
 * base fragment's injector, then the adapter, layout manager and tips list follow. Each
 * injectMembers call asks every provider for a fresh get(). Whether instances are shared therefore
 * depends on the providers, not on this class.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FactListFragment_MembersInjector implements MembersInjector<FactListFragment> {
  /**
   * The presenter is assigned through BaseFragment_MembersInjector because mPresenter is injected
   * via the base fragment's injector.
   */
  private Provider<FactListPreseter> presenterProvider;
  private Provider<BaseRecyclerAdapter> adapterProvider;
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private Provider<List<Tip>> tipsProvider;

  public FactListFragment_MembersInjector(
      Provider<FactListPreseter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<Tip>> tipsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.tipsProvider = tipsProvider;
  }

  public static MembersInjector<FactListFragment> create(
      Provider<FactListPreseter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<Tip>> tipsProvider) {
    return new FactListFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider, tipsProvider);
  }

  @Override
  public void injectMembers(FactListFragment instance) {
    // The presenter is set first and the other fields follow. None of these assignments reads
    // another field.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setAdapter(instance, adapterProvider.get());
    setLayoutManager(instance, layoutManagerProvider.get());
    setTips(instance, tipsProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, which is why those fields cannot be
   * private.
   */
  public static void setAdapter(FactListFragment instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setLayoutManager(FactListFragment instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The same list instance is what showTips clears and appends to, and what item clicks index
   * into.
   */
  public static void setTips(FactListFragment instance, List<Tip> tips) {
    instance.tips = tips;
  }
}
