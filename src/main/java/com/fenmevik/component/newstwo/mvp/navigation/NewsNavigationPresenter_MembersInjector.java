/*
 * Fills the seven annotated fields of an existing NewsNavigationPresenter from providers.
 * injectMembers delegates to injectFields, which calls each provider once and hands the value to a
 * static setter. The factory reuses the same static setters, so both paths assign the fields
 * identically.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per injected field; the model and view are not listed because they go through
 * the constructor.
 */
public final class NewsNavigationPresenter_MembersInjector
    implements MembersInjector<NewsNavigationPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<NewsNavigationAdapter> adapterProvider;
  private Provider<List<Fragment>> fragmentsProvider;
  private Provider<List<MenuEntity.SubBean>> subsProvider;
  private Provider<List<MenuEntity.OtherBean>> othersProvider;

  public NewsNavigationPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<NewsNavigationAdapter> adapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> subsProvider,
      Provider<List<MenuEntity.OtherBean>> othersProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.adapterProvider = adapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.subsProvider = subsProvider;
    this.othersProvider = othersProvider;
  }

  @Override
  public void injectMembers(NewsNavigationPresenter instance) {
    injectFields(instance);
  }

  /**
   * The assignment order matches the factory's order of field injection.
   */
  public void injectFields(NewsNavigationPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAdapter(instance, adapterProvider.get());
    setFragments(instance, fragmentsProvider.get());
    setSubs(instance, subsProvider.get());
    setOthers(instance, othersProvider.get());
  }

  /**
   * Each setter assigns one field directly with no null check, so a null from a provider is stored
   * as is.
   */
  public static void setErrorHandler(NewsNavigationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(NewsNavigationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(NewsNavigationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAdapter(NewsNavigationPresenter instance, NewsNavigationAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setFragments(NewsNavigationPresenter instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  public static void setSubs(NewsNavigationPresenter instance, List<MenuEntity.SubBean> subs) {
    instance.subs = subs;
  }

  public static void setOthers(NewsNavigationPresenter instance, List<MenuEntity.OtherBean> others) {
    instance.others = others;
  }
}
