/*
 * Builds EarlyBroadcastPresenter instances for Dagger from six providers. The model and view go to
 * the constructor, and the error handler, application, image loader and app manager are set as
 * fields afterwards through the members injector. create only stores the providers; every get
 * calls newInstance, which queries each provider once and returns a new presenter.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarlyBroadcastPresenter_Factory implements Factory<EarlyBroadcastPresenter> {
    /**
     * Providers are held rather than values, so each presenter gets whatever the bindings yield at
     * the moment it is created.
     */
    private final Provider<EarlyBroadcastContract.Model> modelProvider;
    private final Provider<EarlyBroadcastContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public EarlyBroadcastPresenter_Factory(Provider<EarlyBroadcastContract.Model> modelProvider, Provider<EarlyBroadcastContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Delegates to newInstance so that construction and field injection follow one code path
     * whether or not a factory instance exists.
     */
    public EarlyBroadcastPresenter get() {
     return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
    }

    public static EarlyBroadcastPresenter_Factory create(Provider<EarlyBroadcastContract.Model> modelProvider, Provider<EarlyBroadcastContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new EarlyBroadcastPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static EarlyBroadcastPresenter newInstance(Provider<EarlyBroadcastContract.Model> modelProvider, Provider<EarlyBroadcastContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The constructor runs first, so the four injected fields are still null during it and
        // during the BasePresenter setup it triggers; nothing there may use them.
        EarlyBroadcastPresenter presenter = new EarlyBroadcastPresenter(modelProvider.get(), viewProvider.get());
        // Each injection writes exactly one field; leaving one out would keep that field null for
        // the presenter's whole life.
        EarlyBroadcastPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        EarlyBroadcastPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        EarlyBroadcastPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        EarlyBroadcastPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
