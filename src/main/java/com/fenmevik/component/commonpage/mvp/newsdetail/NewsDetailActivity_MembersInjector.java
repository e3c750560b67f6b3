/*
 * Injects NewsDetailActivity's members. injectMembers takes a fresh value from each provider on
 * every call: the presenter goes in through the base activity's injector, then shareUtils through
 * the static helper. That helper only assigns the field, so it can be used alone.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector
    implements MembersInjector<NewsDetailActivity> {
  private Provider<NewsDetailPresenter> presenterProvider;

  private Provider<ShareUtils> shareUtilsProvider;

  public NewsDetailActivity_MembersInjector(
      Provider<NewsDetailPresenter> presenterProvider, Provider<ShareUtils> shareUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  public static void injectShareUtils(
      NewsDetailActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
