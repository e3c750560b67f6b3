/*
 * Assigns TwoColNewsListPresenter's six injected fields from providers. injectMembers delegates to
 * injectFields, which reads every provider once and writes through one static setter per field.
 * The setters are static and write the presenter's package-visible fields directly, which is why
 * this class lives in the presenter's package. The factory also calls them right after
 * constructing a presenter.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TwoColNewsListPresenter_MembersInjector implements MembersInjector<TwoColNewsListPresenter> {
  /**
   * One provider per injected field, kept for every later injectFields call.
   */
  private Provider<RxErrorHandler> errorHandler;

  private Provider<AppManager> appManager;

  private Provider<Application> application;

  private Provider<List<ViewTypeItem>> oldData;

  private Provider<List<ViewTypeItem>> newData;

  private Provider<SpecialNewsAdapter> adapter;

  public TwoColNewsListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandler,
      Provider<AppManager> appManager,
      Provider<Application> application,
      Provider<List<ViewTypeItem>> oldData,
      Provider<List<ViewTypeItem>> newData,
      Provider<SpecialNewsAdapter> adapter) {
    this.errorHandler = errorHandler;
    this.appManager = appManager;
    this.application = application;
    this.oldData = oldData;
    this.newData = newData;
    this.adapter = adapter;
  }

  /**
   * Static entry point that wraps the six providers without reading any of them.
   */
  public static MembersInjector<TwoColNewsListPresenter> create(
      Provider<RxErrorHandler> errorHandler,
      Provider<AppManager> appManager,
      Provider<Application> application,
      Provider<List<ViewTypeItem>> oldData,
      Provider<List<ViewTypeItem>> newData,
      Provider<SpecialNewsAdapter> adapter) {
    return new TwoColNewsListPresenter_MembersInjector(
        errorHandler, appManager, application, oldData, newData, adapter);
  }

  @Override
  public void injectMembers(TwoColNewsListPresenter instance) {
    injectFields(instance);
  }

  /**
   * Each call reads every provider again, so injecting the same presenter twice may replace its
   * fields with new instances.
   */
  public void injectFields(TwoColNewsListPresenter instance) {
    setErrorHandler(instance, errorHandler.get());
    setAppManager(instance, appManager.get());
    setApplication(instance, application.get());
    setOldData(instance, oldData.get());
    setNewData(instance, newData.get());
    setAdapter(instance, adapter.get());
  }

  /**
   * The setters are public and static so the factory can call them without a MembersInjector
   * instance.
   */
  public static void setErrorHandler(TwoColNewsListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAppManager(TwoColNewsListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(TwoColNewsListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Assigns the list as given, without copying it, so the presenter and the provider hold the same
   * list object.
   */
  public static void setOldData(TwoColNewsListPresenter instance, List<ViewTypeItem> oldData) {
    instance.oldData = oldData;
  }

  public static void setNewData(TwoColNewsListPresenter instance, List<ViewTypeItem> newData) {
    instance.newData = newData;
  }

  public static void setAdapter(TwoColNewsListPresenter instance, SpecialNewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
