/*
 * Builds FocusOnNewsListPresenter objects for Dagger. It holds eight providers. get() passes them
 * to provideInstance, which first builds the presenter from the model and view providers. It then
 * sets the six remaining fields through the static setters of
 * FocusOnNewsListPresenter_MembersInjector, so both classes fill fields the same way. The static
 * create method and the public constructor give the same factory, which a component keeps and
 * calls whenever it needs a presenter.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each factory keeps its providers for its whole life; nothing is resolved until get() is called.
 */
public final class FocusOnNewsListPresenter_Factory implements Factory<FocusOnNewsListPresenter> {
  /**
   * The model and view providers feed the presenter constructor; the other six feed field
   * injection after construction.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ViewTypeItem>> oldDataProvider;

  private final Provider<List<ViewTypeItem>> newDataProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  public FocusOnNewsListPresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.oldDataProvider = oldDataProvider;
    this.newDataProvider = newDataProvider;
    this.newsAdapterProvider = newsAdapterProvider;
  }

  @Override
  public FocusOnNewsListPresenter get() {
    // Every call goes through provideInstance, so each get() builds a new presenter and asks every
    // provider for one value. Whether those values are shared between presenters depends on how
    // each provider is scoped.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        oldDataProvider,
        newDataProvider,
        newsAdapterProvider);
  }

  /**
   * Same result as the constructor; it lets a component obtain the factory through a static call.
   */
  public static FocusOnNewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    return new FocusOnNewsListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        oldDataProvider,
        newDataProvider,
        newsAdapterProvider);
  }

  public static FocusOnNewsListPresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    // Constructor arguments are resolved first, so the presenter exists with its model and view
    // set while its injected fields are still null until the setter calls below finish.
    FocusOnNewsListPresenter instance =
        new FocusOnNewsListPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, app manager, application, old data, new
    // data, adapter. injectMembers uses the same order, so both paths leave the presenter in the
    // same state.
    FocusOnNewsListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FocusOnNewsListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    FocusOnNewsListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FocusOnNewsListPresenter_MembersInjector.injectOldData(instance, oldDataProvider.get());
    FocusOnNewsListPresenter_MembersInjector.injectNewData(instance, newDataProvider.get());
    FocusOnNewsListPresenter_MembersInjector.injectNewsAdapter(instance, newsAdapterProvider.get());
    return instance;
  }
}
