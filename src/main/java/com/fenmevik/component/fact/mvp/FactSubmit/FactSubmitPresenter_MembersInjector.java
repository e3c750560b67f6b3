package com.fenmevik.component.fact.mvp.FactSubmit;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactSubmitPresenter_MembersInjector implements MembersInjector<FactSubmitPresenter> {
    private Provider<RxErrorHandler> errorHandlerProvider;

    @Override
    public void injectMembers(FactSubmitPresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
    }

    /**
     * Static so the presenter factory can set the field without an injector instance.
     */
    public static void injectErrorHandler(FactSubmitPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
