/*
 * Sets FactDetailPresenter's errorHandler field from a stored provider. injectMembers goes through
 * injectPresenter, which takes one value from the provider per call, while the static
 * injectErrorHandler writes a given handler directly and is what the presenter factory uses right
 * after construction.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactDetailPresenter_MembersInjector implements MembersInjector<FactDetailPresenter> {
    private Provider<RxErrorHandler> errorHandlerProvider;

    public FactDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<FactDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new FactDetailPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(FactDetailPresenter instance) {
        injectPresenter(instance);
    }


    public static void injectErrorHandler(FactDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public void injectPresenter(FactDetailPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }
}
