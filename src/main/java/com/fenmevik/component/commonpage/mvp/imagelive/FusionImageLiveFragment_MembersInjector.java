/*
 * Sets the fragment's presenter and layoutManager from two providers. injectFields first sets
 * mPresenter through the base fragment's injector, then the layout manager. Each injectMembers
 * call reads each provider once.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FusionImageLiveFragment_MembersInjector implements
    MembersInjector<FusionImageLiveFragment> {
  private Provider<ImageLivePresenter> presenterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  public FusionImageLiveFragment_MembersInjector(Provider<ImageLivePresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(FusionImageLiveFragment instance) {
    injectFields(instance);
  }

  public void injectFields(FusionImageLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    setLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * This is static, so the field can be set without an injector instance. It writes a
   * package-private field, so this class must stay in the fragment's package.
   */
  public static void setLayoutManager(FusionImageLiveFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
