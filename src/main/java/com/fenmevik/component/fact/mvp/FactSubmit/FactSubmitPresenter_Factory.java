/*
 * Dagger factory for the presenter that builds a new instance on every get() call. It passes the
 * model and view from their providers to the constructor, then sets errorHandler through the
 * member injector's static method. Because of that order, the field is still null while the
 * constructor runs.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactSubmitPresenter_Factory implements Factory<FactSubmitPresenter> {
    private final Provider<FactSubmitContract.Model> modelProvider;

    private final Provider<FactSubmitContract.View> viewProvider;

    /**
     * Each provider is read once per get(), so the presenter receives whatever instances the
     * bindings supply at that time.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FactSubmitPresenter_Factory(
            Provider<FactSubmitContract.Model> modelProvider,
            Provider<FactSubmitContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FactSubmitPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static FactSubmitPresenter_Factory create(
            Provider<FactSubmitContract.Model> modelProvider,
            Provider<FactSubmitContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new FactSubmitPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static FactSubmitPresenter newInstance(
            Provider<FactSubmitContract.Model> modelProvider,
            Provider<FactSubmitContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        // Constructor injection happens first and field injection second. Any presenter code that
        // uses errorHandler must run after construction.
        FactSubmitPresenter instance = new FactSubmitPresenter(modelProvider.get(), viewProvider.get());
        FactSubmitPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        return instance;
    }
}
