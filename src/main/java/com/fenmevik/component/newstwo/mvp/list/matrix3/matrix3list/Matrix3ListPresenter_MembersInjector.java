/*
 * Fills the six field dependencies of an already constructed Matrix3ListPresenter. injectMembers
 * calls each stored provider once and writes the result through a static setter.
 * Matrix3ListPresenter_Factory.newInstance calls those same setters, so both paths assign the same
 * fields in the same order. The setters write the presenter's fields directly, so those fields
 * must stay reachable from this package.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Matrix3ListPresenter_MembersInjector implements MembersInjector<Matrix3ListPresenter> {
  /**
   * The providers are assigned only in the constructor and read only in injectMembers.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<ViewTypeItem>> viewTypeItemsProvider;

  private Provider<List<ViewTypeItem>> secondViewTypeItemsProvider;

  private Provider<NewsAdapter> newsAdapterProvider;

  /**
   * Stores the providers without calling them; values are fetched at injection time.
   */
  public Matrix3ListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> viewTypeItemsProvider,
      Provider<List<ViewTypeItem>> secondViewTypeItemsProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.viewTypeItemsProvider = viewTypeItemsProvider;
    this.secondViewTypeItemsProvider = secondViewTypeItemsProvider;
    this.newsAdapterProvider = newsAdapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the same argument order as
   * the constructor.
   */
  public static MembersInjector<Matrix3ListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<ViewTypeItem>> viewTypeItemsProvider,
      Provider<List<ViewTypeItem>> secondViewTypeItemsProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    return new Matrix3ListPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider, viewTypeItemsProvider, secondViewTypeItemsProvider, newsAdapterProvider);
  }

  public static void injectErrorHandler(Matrix3ListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(Matrix3ListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(Matrix3ListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value passed here lands in oldData, not in a field named after the parameter.
   */
  public static void injectViewTypeItems(Matrix3ListPresenter instance,
      List<ViewTypeItem> viewTypeItems) {
    instance.oldData = viewTypeItems;
  }

  /**
   * The value passed here lands in newData, which pairs with oldData from injectViewTypeItems.
   */
  public static void injectSecondViewTypeItems(Matrix3ListPresenter instance,
      List<ViewTypeItem> secondViewTypeItems) {
    instance.newData = secondViewTypeItems;
  }

  public static void injectNewsAdapter(Matrix3ListPresenter instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  @Override
  public void injectMembers(Matrix3ListPresenter instance) {
    // Each injectMembers call queries every provider again, so injecting the same presenter twice
    // replaces all six fields with freshly provided values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectViewTypeItems(instance, viewTypeItemsProvider.get());
    injectSecondViewTypeItems(instance, secondViewTypeItemsProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
  }
}
