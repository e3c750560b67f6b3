/*
 * Creates FactDetailPresenter instances: each get() pulls a model and a view from their providers,
 * constructs the presenter with them, then sets its errorHandler field through the presenter's
 * members injector. Because the handler is set after construction, the constructor cannot use it;
 * requestTipDetail depends on it being set this way.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactDetailPresenter_Factory implements Factory<FactDetailPresenter> {
    private final Provider<FactDetailContract.Model> modelProvider;
    private final Provider<FactDetailContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FactDetailPresenter_Factory(
            Provider<FactDetailContract.Model> modelProvider,
            Provider<FactDetailContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FactDetailPresenter get() {
        return factDetailPresenter(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static FactDetailPresenter_Factory create(
            Provider<FactDetailContract.Model> modelProvider,
            Provider<FactDetailContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new FactDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static FactDetailPresenter factDetailPresenter(Provider<FactDetailContract.Model> modelProvider, Provider<FactDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        FactDetailPresenter presenter = new FactDetailPresenter(modelProvider.get(), viewProvider.get());
        // errorHandler is a field rather than a constructor parameter, so it can only be filled
        // once the presenter object exists.
        FactDetailPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }
}
