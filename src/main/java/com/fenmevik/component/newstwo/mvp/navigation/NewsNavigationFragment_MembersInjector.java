/*
 * Fills the fragment's injected fields from four providers. injectFragment calls get() on each
 * provider at injection time, not at construction, and sets the presenter through the base
 * injector, then the adapter, subBeans and otherBeans in that order. The static inject methods
 * each set one field directly, so one field can be assigned without the others. The fragment reads
 * these fields from initData onward, so injection has to run before then.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class NewsNavigationFragment_MembersInjector implements MembersInjector<NewsNavigationFragment> {
  private Provider<NewsNavigationPresenter> mPresenterProvider;
  private Provider<NewsNavigationAdapter> adapterProvider;
  private Provider<List<MenuEntity.SubBean>> subBeansProvider;
  private Provider<List<MenuEntity.OtherBean>> otherBeansProvider;

  public NewsNavigationFragment_MembersInjector(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> adapterProvider,
      Provider<List<MenuEntity.SubBean>> subBeansProvider,
      Provider<List<MenuEntity.OtherBean>> otherBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.subBeansProvider = subBeansProvider;
    this.otherBeansProvider = otherBeansProvider;
  }

  /**
   * Builds an injector that holds the four providers without calling any of them yet.
   */
  public static MembersInjector<NewsNavigationFragment> create(
      Provider<NewsNavigationPresenter> mPresenterProvider,
      Provider<NewsNavigationAdapter> adapterProvider,
      Provider<List<MenuEntity.SubBean>> subBeansProvider,
      Provider<List<MenuEntity.OtherBean>> otherBeansProvider) {
    return new NewsNavigationFragment_MembersInjector(mPresenterProvider, adapterProvider, subBeansProvider, otherBeansProvider);
  }

  /**
   * Delegates to injectFragment, so both entry points set the same fields in the same order.
   */
  @Override
  public void injectMembers(NewsNavigationFragment instance) {
    injectFragment(instance);}

  public void injectFragment(NewsNavigationFragment instance) {
    // The presenter goes through the base fragment's injector, since mPresenter is declared on the
    // base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSubBeans(instance, subBeansProvider.get());
    injectOtherBeans(instance, otherBeansProvider.get());
  }

  public static void injectAdapter(NewsNavigationFragment instance,
                                   NewsNavigationAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSubBeans(NewsNavigationFragment instance,
                                    List<MenuEntity.SubBean> subBeans) {
    instance.subBeans = subBeans;
  }

  public static void injectOtherBeans(NewsNavigationFragment instance,
                                      List<MenuEntity.OtherBean> otherBeans) {
    instance.otherBeans = otherBeans;
  }
}
