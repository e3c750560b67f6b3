/*
 * Builds SpecialPagePresenter instances from eight providers: two for the constructor and six for
 * its injected fields. get() delegates to newInstance, which calls the constructor with the model
 * and view and then sets each field through the static setters of
 * SpecialPagePresenter_MembersInjector. create is the static way to build the factory from the
 * same providers.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPagePresenter_Factory implements Factory<SpecialPagePresenter> {
  /**
   * Providers are kept instead of values so that each get() can pull fresh dependencies.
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
   * The constructor only stores the providers; nothing is resolved until get() is called.
   */
  public SpecialPagePresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<List<ViewTypeItem>> oldDataProvider,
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

  /**
   * Every call builds a new presenter; whether the dependencies inside it are shared depends on
   * what each provider returns.
   */
  @Override
  public SpecialPagePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, oldDataProvider, newDataProvider, adapterProvider);
  }

  public static SpecialPagePresenter_Factory create(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    return new SpecialPagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, oldDataProvider, newDataProvider, adapterProvider);
  }

  /**
   * Takes providers, not values, and calls get() on each of them exactly once per presenter.
   */
  public static SpecialPagePresenter newInstance(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<List<ViewTypeItem>> oldDataProvider,
      Provider<List<ViewTypeItem>> newDataProvider,
      Provider<SpecialNewsAdapter> adapterProvider) {
    // Field injection follows construction, so all six injected fields are still null while the
    // constructor runs.
    SpecialPagePresenter specialPagePresenter = new SpecialPagePresenter(modelProvider.get(), viewProvider.get());
    SpecialPagePresenter_MembersInjector.injectErrorHandler(specialPagePresenter, errorHandlerProvider.get());
    SpecialPagePresenter_MembersInjector.injectAppManager(specialPagePresenter, appManagerProvider.get());
    SpecialPagePresenter_MembersInjector.injectApplication(specialPagePresenter, applicationProvider.get());
    // oldData and newData come from separate providers of the same type, so swapping the two
    // arguments would still compile but would feed the diff the wrong lists.
    SpecialPagePresenter_MembersInjector.injectOldData(specialPagePresenter, oldDataProvider.get());
    SpecialPagePresenter_MembersInjector.injectNewData(specialPagePresenter, newDataProvider.get());
    SpecialPagePresenter_MembersInjector.injectAdapter(specialPagePresenter, adapterProvider.get());
    return specialPagePresenter;
  }
}
