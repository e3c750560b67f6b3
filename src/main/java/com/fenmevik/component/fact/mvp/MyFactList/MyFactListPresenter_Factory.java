/*
 * Creates MyFactListPresenter for Dagger. Each get reads the model and view providers and passes
 * them to the constructor. It then sets the errorHandler field through the members injector's
 * static setter. Because the field is set only after construction, the constructor cannot use
 * errorHandler.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFactListPresenter_Factory implements Factory<MyFactListPresenter> {
  private final Provider<MyFactListContract.Model> modelProvider;

  private final Provider<MyFactListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyFactListPresenter_Factory(Provider<MyFactListContract.Model> modelProvider, Provider<MyFactListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {  
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyFactListPresenter get() {  
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MyFactListPresenter_Factory create(Provider<MyFactListContract.Model> modelProvider, Provider<MyFactListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
      return new MyFactListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MyFactListPresenter newInstance(Provider<MyFactListContract.Model> modelProvider, Provider<MyFactListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor runs first and field injection second, matching the @Inject constructor and
    // the @Inject field.
    MyFactListPresenter instance = new MyFactListPresenter(modelProvider.get(), viewProvider.get());
    MyFactListPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
