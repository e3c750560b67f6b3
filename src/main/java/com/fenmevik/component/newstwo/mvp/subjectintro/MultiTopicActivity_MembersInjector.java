/*
 * Fills a MultiTopicActivity's injected fields from five stored providers. create or the
 * constructor keeps the providers, and injectMembers pulls one value from each and writes it into
 * the activity. The presenter goes through BaseActivity_MembersInjector.injectMPresenter, and the
 * adapter, tab list, block list and share helper go through the static setters below, which
 * callers can also use directly with ready values. Every injectMembers call asks each provider
 * again, so whether the activity gets new or shared objects depends on the providers passed in.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MultiTopicActivity_MembersInjector implements MembersInjector<MultiTopicActivity> {
  private Provider<SubjectListPresenter> presenterProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<ArrayList<CustomTabEntity>> tabEntitiesProvider;

  private Provider<ArrayList<NewsListEntity.BlockBean>> blocksProvider;

  private Provider<ShareUtils> shareUtilsProvider;

  public MultiTopicActivity_MembersInjector(
      Provider<SubjectListPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<CustomTabEntity>> tabEntitiesProvider,
      Provider<ArrayList<NewsListEntity.BlockBean>> blocksProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.tabEntitiesProvider = tabEntitiesProvider;
    this.blocksProvider = blocksProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  public static MembersInjector<MultiTopicActivity> create(
      Provider<SubjectListPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<CustomTabEntity>> tabEntitiesProvider,
      Provider<ArrayList<NewsListEntity.BlockBean>> blocksProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new MultiTopicActivity_MembersInjector(presenterProvider, adapterProvider,
        tabEntitiesProvider, blocksProvider, shareUtilsProvider);
  }

  @Override
  public void injectMembers(MultiTopicActivity instance) {
    // The presenter is written through the base activity's helper rather than a setter here; the
    // other four values follow in the order the providers were given.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectTabEntities(instance, tabEntitiesProvider.get());
    injectBlocks(instance, blocksProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * The value lands in the field subjectAdapter even though the method and parameter are named for
   * the adapter, so search by that field when tracing where it is used.
   */
  public static void injectAdapter(MultiTopicActivity instance, BaseRecyclerAdapter subjectAdapter) {
    instance.subjectAdapter = subjectAdapter;
  }

  public static void injectTabEntities(MultiTopicActivity instance, ArrayList<CustomTabEntity> tabEntities) {
    instance.tabEntities = tabEntities;
  }

  public static void injectBlocks(MultiTopicActivity instance, ArrayList<NewsListEntity.BlockBean> blocks) {
    instance.blocks = blocks;
  }

  public static void injectShareUtils(MultiTopicActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
