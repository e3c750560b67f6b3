/*
 * Builds NewsListPresenter instances for Dagger. get() constructs the presenter from the model and
 * view providers, then fills its six injected fields through the static setters of
 * NewsListPresenter_MembersInjector in a fixed order. Every get() call asks each provider again,
 * so whether two presenters share a list or an adapter depends only on how those providers are
 * scoped.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  /**
   * There is one provider for each constructor argument or injected field of the presenter, eight
   * in all.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ViewTypeItem>> oldDataProvider;

  private final Provider<List<ViewTypeItem>> newDataProvider;

  private final Provider<NewsAdapter> adapterProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public NewsListPresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider, Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> adapterProvider) {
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
  public NewsListPresenter get() {
    // Returns a new presenter on each call; the factory keeps no instance.
    return newPresenterWithMembers(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, oldDataProvider, newDataProvider, adapterProvider );
  }

  public static NewsListPresenter newPresenterWithMembers(Provider<NewsListContract.Model> modelProvider, Provider<NewsListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<ViewTypeItem>> oldDataProvider, Provider<List<ViewTypeItem>> newDataProvider, Provider<NewsAdapter> adapterProvider) {
    // Constructor injection comes first and field injection after it, so the presenter's fields
    // are still null while its constructor runs.
    NewsListPresenter instance = new NewsListPresenter(modelProvider.get(), viewProvider.get());
    NewsListPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    NewsListPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    NewsListPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    // The old and new list providers are kept apart to match the OldData and NewData qualifiers on
    // the two List<ViewTypeItem> fields; swapping them would swap which list the presenter edits.
    NewsListPresenter_MembersInjector.setOldData(instance, oldDataProvider.get());
    NewsListPresenter_MembersInjector.setNewData(instance, newDataProvider.get());
    NewsListPresenter_MembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same eight providers in a new factory.
   */
  public static NewsListPresenter_Factory create(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider, Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> adapterProvider) {
    return new NewsListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, oldDataProvider, newDataProvider, adapterProvider);
  }
}
