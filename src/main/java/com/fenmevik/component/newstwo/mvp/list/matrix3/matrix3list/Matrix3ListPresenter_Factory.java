/*
 * Builds a fully wired Matrix3ListPresenter for Dagger. The model and view providers supply the
 * two constructor arguments, and six more providers fill fields afterwards through the static
 * setters of Matrix3ListPresenter_MembersInjector. The factory keeps providers rather than values,
 * so every get() queries all eight providers again and returns a new presenter. Whether the
 * dependencies inside are shared between presenters depends on how the providers passed in are
 * scoped.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Matrix3ListPresenter_Factory implements Factory<Matrix3ListPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other six feed field assignment
   * after construction.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<ViewTypeItem>> viewTypeItemsProvider;

  /**
   * This has the same type as viewTypeItemsProvider, so swapping the two arguments still compiles
   * but would send each list to the other's field (oldData versus newData).
   */
  private final Provider<List<ViewTypeItem>> secondViewTypeItemsProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  public Matrix3ListPresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> viewTypeItemsProvider,
      Provider<List<ViewTypeItem>> secondViewTypeItemsProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    // The constructor only stores the providers; none of them is called until get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.viewTypeItemsProvider = viewTypeItemsProvider;
    this.secondViewTypeItemsProvider = secondViewTypeItemsProvider;
    this.newsAdapterProvider = newsAdapterProvider;
  }

  @Override
  public Matrix3ListPresenter get() {
    // Delegating to newInstance keeps a single construction sequence for both get() and any direct
    // static use.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, viewTypeItemsProvider, secondViewTypeItemsProvider, newsAdapterProvider);
  }

  /**
   * Static equivalent of the constructor, with identical arguments in identical order.
   */
  public static Matrix3ListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> viewTypeItemsProvider,
      Provider<List<ViewTypeItem>> secondViewTypeItemsProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    return new Matrix3ListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, viewTypeItemsProvider, secondViewTypeItemsProvider, newsAdapterProvider);
  }

  public static Matrix3ListPresenter newInstance(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> viewTypeItemsProvider,
      Provider<List<ViewTypeItem>> secondViewTypeItemsProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    // The constructor runs before any setter, so inside the Matrix3ListPresenter constructor the
    // six injected fields are still unset. If a later provider throws, the partly filled instance
    // is simply dropped.
    Matrix3ListPresenter instance = new Matrix3ListPresenter(modelProvider.get(), viewProvider.get());
    // Assignment order is errorHandler, appManager, application, the two lists, then the adapter,
    // the same order injectMembers uses.
    Matrix3ListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    Matrix3ListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    Matrix3ListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The first list ends up in the presenter's oldData field and the second in newData, as the
    // injector's setters map them.
    Matrix3ListPresenter_MembersInjector.injectViewTypeItems(instance, viewTypeItemsProvider.get());
    Matrix3ListPresenter_MembersInjector.injectSecondViewTypeItems(instance, secondViewTypeItemsProvider.get());
    Matrix3ListPresenter_MembersInjector.injectNewsAdapter(instance, newsAdapterProvider.get());
    return instance;
  }
}
