/*
 * Dagger members injector that gives a TownIndexFragment its presenter and adapter, taken from two
 * providers. injectMembers casts whatever it receives, so a different type throws
 * ClassCastException. The presenter is passed to the base fragment's injector first, then the
 * adapter is set, and each injection asks both providers again.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TownIndexFragment_MembersInjector implements MembersInjector {
  private Provider<SpecialPagePresenter> presenterProvider;

  private Provider<SpecialNewsAdapter> adapterProvider;

  public TownIndexFragment_MembersInjector(
      Provider<SpecialPagePresenter> presenterProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector create(
      Provider<SpecialPagePresenter> presenterProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    return new TownIndexFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((TownIndexFragment) instance);
  }

  public void injectFragment(TownIndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }


  /**
   * Static, so callers need no injector instance. It assigns the package-private adapter field
   * directly.
   */
  public static void injectAdapter(TownIndexFragment instance, SpecialNewsAdapter adapter) {
    instance.adapter = adapter;
  }

}
