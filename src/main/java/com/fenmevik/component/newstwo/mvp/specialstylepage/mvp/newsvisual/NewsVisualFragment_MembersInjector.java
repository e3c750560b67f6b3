/*
 * Supplies NewsVisualFragment's two injected members. The presenter goes through the base
 * fragment's injector, and the adapter goes through a static setter that writes the
 * package-private field. Each injectFields call asks both providers for a value, and there is no
 * layout manager provider because the fragment builds its own grid manager.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual;

import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsVisualFragment_MembersInjector implements MembersInjector {
  private Provider<SpecialPagePresenter> presenterProvider;
  private Provider<SpecialNewsAdapter> adapterProvider;

  public NewsVisualFragment_MembersInjector(
      Provider<SpecialPagePresenter> presenterProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector create(
      Provider<SpecialPagePresenter> presenterProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    return new NewsVisualFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((NewsVisualFragment) instance);
  }

  public void injectFields(NewsVisualFragment instance) {
    // Both must be set before initData attaches the adapter and before mPresenter is called; an
    // instance of any other type fails at the cast in injectMembers.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setAdapter(instance, adapterProvider.get());
  }

  public static void setAdapter(NewsVisualFragment instance,
      SpecialNewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
