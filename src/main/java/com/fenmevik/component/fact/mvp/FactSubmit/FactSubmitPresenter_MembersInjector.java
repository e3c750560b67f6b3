/*
 * Sets the presenter's injected errorHandler field. injectMembers fetches a value from the
 * provider on each call. The static injectErrorHandler lets the presenter factory perform the same
 * write without creating an injector.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactSubmitPresenter_MembersInjector implements MembersInjector<FactSubmitPresenter> {
    private Provider<RxErrorHandler> errorHandlerProvider;

    public FactSubmitPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<FactSubmitPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new FactSubmitPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(FactSubmitPresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
    }

    /**
     * A plain field write, which works only because errorHandler is not private and this class
     * shares the presenter's package.
     */
    public static void injectErrorHandler(FactSubmitPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
