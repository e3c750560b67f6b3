/*
 * Sets the activity's Dagger-provided fields: injectMembers passes to injectActivity, which takes
 * one value from each provider and assigns the presenter through the base activity's injector,
 * then the adapter, item list, snap helper and layout manager. Each static inject method assigns
 * one field and can be called on its own. Each provider is asked once per injection, so whether
 * two injections share an instance depends on how the provider is scoped.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DouShortVideoDeatilActivity_MembersInjector implements MembersInjector<DouShortVideoDeatilActivity> {
  /**
   * One provider per injected field, kept until injection time.
   */
  private Provider<DouShortVideoPresenter> presenterProvider;
  private Provider<BaseRecyclerAdapter> adapterProvider;
  private Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider;
  private Provider<PagerSnapHelper> snapHelperProvider;
  private Provider<LinearLayoutManager> layoutManagerProvider;

  public DouShortVideoDeatilActivity_MembersInjector(
      Provider<DouShortVideoPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider,
      Provider<PagerSnapHelper> snapHelperProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.itemsProvider = itemsProvider;
    this.snapHelperProvider = snapHelperProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Only wraps the five providers; none is called until injectMembers runs.
   */
  public static MembersInjector<DouShortVideoDeatilActivity> create(
      Provider<DouShortVideoPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> itemsProvider,
      Provider<PagerSnapHelper> snapHelperProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new DouShortVideoDeatilActivity_MembersInjector(presenterProvider, adapterProvider, itemsProvider, snapHelperProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(DouShortVideoDeatilActivity instance) {
    injectActivity(instance);
  }

  /**
   * The fields are assigned directly, so the activity's snapHelper is the provided one until
   * initData replaces it.
   */
  public void injectActivity(DouShortVideoDeatilActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectItems(instance, itemsProvider.get());
    injectSnapHelper(instance, snapHelperProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  public static void injectAdapter(DouShortVideoDeatilActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectItems(DouShortVideoDeatilActivity instance,
      ArrayList<NewsListEntity.BlockBean.ItemsBean> items) {
    instance.items = items;
  }

  public static void injectSnapHelper(DouShortVideoDeatilActivity instance, PagerSnapHelper snapHelper) {
    instance.snapHelper = snapHelper;
  }

  public static void injectLayoutManager(DouShortVideoDeatilActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
