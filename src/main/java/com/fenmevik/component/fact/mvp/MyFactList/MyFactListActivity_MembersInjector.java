/*
 * Fills MyFactListActivity's injected fields from Dagger providers. injectMembers runs
 * injectFields, which calls get on each provider once per injection. Whether the activity shares
 * these objects with others therefore depends on the providers' scopes. The presenter goes through
 * BaseActivity's injector because mPresenter belongs to the base class. The static setters assign
 * a single field without needing an injector instance.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyFactListActivity_MembersInjector implements MembersInjector<MyFactListActivity> {
  private Provider<MyFactListPresenter> presenterProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<List<Tip>> tipsProvider;

  public MyFactListActivity_MembersInjector(
      Provider<MyFactListPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<Tip>> tipsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.tipsProvider = tipsProvider;
  }

  public static MembersInjector<MyFactListActivity> create(
      Provider<MyFactListPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<Tip>> tipsProvider) {
    return new MyFactListActivity_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider, tipsProvider);
  }

  @Override
  public void injectMembers(MyFactListActivity instance) {
  injectFields(instance);
  }

  public void injectFields(MyFactListActivity instance) {
    // Order here is presenter, adapter, layout manager, then tips. Any provider may build a new
    // object on each get.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setAdapter(instance, adapterProvider.get());
    setLayoutManager(instance, layoutManagerProvider.get());
    setTips(instance, tipsProvider.get());
  }

  /**
   * These are direct field writes, so adapter, layoutManager and tips must stay non-private in
   * this package.
   */
  public static void setAdapter(MyFactListActivity instance, BaseRecyclerAdapter adapter) {
  instance.adapter = adapter;
  }

  public static void setLayoutManager(MyFactListActivity instance, RecyclerView.LayoutManager layoutManager) {
  instance.layoutManager = layoutManager;
  }

  public static void setTips(MyFactListActivity instance, List<Tip> tips) {
  instance.tips = tips;
  }
}
