/*
 * Injects a CommonGridPageFragment's dependencies. injectMembers delegates to injectFragment,
 * which takes one presenter from presenterProvider and stores it through
 * BaseFragment_MembersInjector.injectMPresenter. It then takes one adapter and assigns it through
 * injectAdapter.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonGridPageFragment_MembersInjector implements MembersInjector<CommonGridPageFragment> {
  private Provider<SpecialPagePresenter> presenterProvider;

  private Provider<SpecialNewsAdapter> adapterProvider;

  public CommonGridPageFragment_MembersInjector(Provider<SpecialPagePresenter> presenterProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(CommonGridPageFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(CommonGridPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private adapter field directly, which needs this class to sit in the
   * fragment's package.
   */
  public static void injectAdapter(CommonGridPageFragment instance, SpecialNewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
