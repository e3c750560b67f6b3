/*
 * Fills FactListTwoFragment's injected fields from four providers. The presenter goes in first
 * through the base fragment's injector, followed by the named adapter, the layout manager and the
 * tips list. Each injectMembers call takes one value from every provider, so whether instances are
 * shared depends on how those providers are scoped. The static setters write the fragment's
 * package-visible fields directly.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FactListTwoFragment_MembersInjector implements MembersInjector<FactListTwoFragment> {
  private final Provider<BaseRecyclerAdapter> adapterProvider;

  private final Provider<StaggeredGridLayoutManager> layoutManagerProvider;

  private final Provider<List<Tip>> tipsProvider;

  private final Provider<FactListPreseter> presenterProvider;

  public FactListTwoFragment_MembersInjector(Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<StaggeredGridLayoutManager> layoutManagerProvider, Provider<List<Tip>> tipsProvider,
      Provider<FactListPreseter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.tipsProvider = tipsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FactListTwoFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(FactListTwoFragment instance) {
    // The presenter is set before the fragment's own fields, through the base class injector that
    // owns mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectTips(instance, tipsProvider.get());
  }

  public static void injectAdapter(FactListTwoFragment instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(FactListTwoFragment instance,
      StaggeredGridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectTips(FactListTwoFragment instance, List<Tip> tips) {
    instance.tips = tips;
  }
}
