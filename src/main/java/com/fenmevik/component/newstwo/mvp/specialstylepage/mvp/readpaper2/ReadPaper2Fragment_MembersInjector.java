/*
 * Fills a ReadPaper2Fragment's presenter and adapter from two Dagger providers. injectMembers
 * calls injectFragment, which sets mPresenter through the base-fragment injector and then sets the
 * adapter field through injectAdapter. Each call fetches a value from its provider.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadPaper2Fragment_MembersInjector implements MembersInjector<ReadPaper2Fragment> {
  private Provider<SpecialPagePresenter> presenterProvider;

  private Provider<SpecialNewsAdapter> adapterProvider;

  public ReadPaper2Fragment_MembersInjector(
      Provider<SpecialPagePresenter> presenterProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReadPaper2Fragment> create(
      Provider<SpecialPagePresenter> presenterProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    return new ReadPaper2Fragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReadPaper2Fragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ReadPaper2Fragment instance) {
    // A fresh get() runs on every injection, and whether that yields a new presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Being static, it sets the field without needing an injector instance.
   */
  public static void injectAdapter(ReadPaper2Fragment instance, SpecialNewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
