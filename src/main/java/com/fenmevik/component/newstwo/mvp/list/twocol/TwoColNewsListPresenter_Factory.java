/*
 * Builds TwoColNewsListPresenter for the Dagger graph from eight providers. create stores the
 * providers, and each get call runs newPresenter. newPresenter takes one value from every provider
 * and constructs the presenter with the model and view. It then assigns the six field dependencies
 * through the static setters of TwoColNewsListPresenter_MembersInjector, so a presenter is
 * complete only once newPresenter returns.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TwoColNewsListPresenter_Factory implements Factory<TwoColNewsListPresenter> {
  /**
   * Each provider is read once per built presenter, so whether instances are shared depends on the
   * providers' own scope.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ViewTypeItem>> oldDataProvider;

  private final Provider<List<ViewTypeItem>> newDataProvider;

  private final Provider<SpecialNewsAdapter> adapterProvider;

  /**
   * Keeps the providers in the same order newPresenter consumes them; callers pass them in this
   * order through create.
   */
  public TwoColNewsListPresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.oldDataProvider = oldDataProvider;
    this.newDataProvider = newDataProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public TwoColNewsListPresenter get() {
    // Each call produces a new presenter.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, oldDataProvider, newDataProvider, adapterProvider);
  }

  /**
   * Static entry point that only wraps the providers; no provider is read until get.
   */
  public static TwoColNewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    return new TwoColNewsListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, oldDataProvider, newDataProvider, adapterProvider);
  }

  public static TwoColNewsListPresenter newPresenter(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    // The constructor runs first, with the model and view only. The field setters follow, so the
    // fields stay null during the constructor and its super call.
    TwoColNewsListPresenter instance = new TwoColNewsListPresenter(modelProvider.get(), viewProvider.get());
    TwoColNewsListPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    TwoColNewsListPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    TwoColNewsListPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    // The "OldData" and "NewData" lists come from separate providers, matching the two @Named
    // fields.
    TwoColNewsListPresenter_MembersInjector.setOldData(instance, oldDataProvider.get());
    TwoColNewsListPresenter_MembersInjector.setNewData(instance, newDataProvider.get());
    TwoColNewsListPresenter_MembersInjector.setAdapter(instance, adapterProvider.get());
    // All six fields are set by this point, in the order errorHandler, appManager, application,
    // oldData, newData, adapter.
    return instance;
  }
}
