/*
 * Fills MainActivity's injected fields from Dagger providers. The presenter goes in first, through
 * the base activity's injector, then errorHandler and model by direct field assignment. The static
 * inject methods let a component set a single field without building an injector. Each provider is
 * asked once for every injectMembers call.
 */
package com.fenmevik.component.moduleactivity.mvp;

import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private Provider<ActivityListPresenter> presenterProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ActivityListContract.Model> modelProvider;

  public MainActivity_MembersInjector(
      Provider<ActivityListPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ActivityListContract.Model> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ActivityListPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<ActivityListContract.Model> modelProvider) {
    return new MainActivity_MembersInjector(presenterProvider, errorHandlerProvider, modelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance){
    // The presenter field belongs to BaseActivity, so its own injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance,
        presenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this class sits in MainActivity's
   * package.
   */
  public static void injectErrorHandler(MainActivity instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectModel(MainActivity instance,
      ActivityListContract.Model model) {
    instance.model = model;
  }
}
