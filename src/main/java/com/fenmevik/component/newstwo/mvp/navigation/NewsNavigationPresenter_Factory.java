/*
 * Builds a NewsNavigationPresenter for Dagger from nine providers. The model and view are passed
 * to the constructor, then the seven annotated fields are filled through the static setters of
 * NewsNavigationPresenter_MembersInjector. The providers are stored when the factory is built and
 * are first called in get.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new presenter, so any scoping has to come from the component that uses
 * this factory.
 */
public final class NewsNavigationPresenter_Factory
    implements Factory<NewsNavigationPresenter> {
  private final Provider<NewsNavigationContract.Model> modelProvider;

  private final Provider<NewsNavigationContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NewsNavigationAdapter> adapterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<MenuEntity.SubBean>> subsProvider;

  private final Provider<List<MenuEntity.OtherBean>> othersProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public NewsNavigationPresenter_Factory(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<NewsNavigationAdapter> adapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> subsProvider,
      Provider<List<MenuEntity.OtherBean>> othersProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.adapterProvider = adapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.subsProvider = subsProvider;
    this.othersProvider = othersProvider;
  }

  @Override
  public NewsNavigationPresenter get() {
    return createPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        adapterProvider,
        fragmentsProvider,
        subsProvider,
        othersProvider);
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static NewsNavigationPresenter_Factory create(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<NewsNavigationAdapter> adapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> subsProvider,
      Provider<List<MenuEntity.OtherBean>> othersProvider) {
    return new NewsNavigationPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        adapterProvider,
        fragmentsProvider,
        subsProvider,
        othersProvider);
  }

  /**
   * Construction happens first and field injection after it, in the order errorHandler,
   * appManager, application, adapter, fragments, subs, others, so all those fields are still null
   * while the constructor runs.
   */
  public static NewsNavigationPresenter createPresenter(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<NewsNavigationAdapter> adapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> subsProvider,
      Provider<List<MenuEntity.OtherBean>> othersProvider) {
    NewsNavigationPresenter instance =
        new NewsNavigationPresenter(modelProvider.get(), viewProvider.get());

    // The setters write the package-private fields directly, which is why this class sits in the
    // presenter's package.
    NewsNavigationPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    NewsNavigationPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    NewsNavigationPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    NewsNavigationPresenter_MembersInjector.setAdapter(instance, adapterProvider.get());
    NewsNavigationPresenter_MembersInjector.setFragments(instance, fragmentsProvider.get());
    NewsNavigationPresenter_MembersInjector.setSubs(instance, subsProvider.get());
    NewsNavigationPresenter_MembersInjector.setOthers(instance, othersProvider.get());

    return instance;
  }
}
