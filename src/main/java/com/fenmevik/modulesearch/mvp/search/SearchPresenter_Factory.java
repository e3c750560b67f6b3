/*
 * Creates SearchPresenter instances. newInstance resolves the model and view providers for the
 * constructor, then resolves the error handler and sets it through
 * SearchPresenter_MembersInjector, so errorHandler is still null while the constructor runs. get
 * delegates to newInstance with the stored providers, and create wraps the constructor.
 */
package com.fenmevik.modulesearch.mvp.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory {
	private final Provider<SearchContract.Model> modelProvider;
	
	private final Provider<SearchContract.View> viewProvider;
	
	private final Provider<RxErrorHandler> errorHandlerProvider;
	
	public SearchPresenter_Factory(
		Provider<SearchContract.Model> modelProvider,
		Provider<SearchContract.View> viewProvider,
		Provider<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}
	
	public SearchPresenter get() {
		return newInstance(modelProvider, viewProvider, errorHandlerProvider);
	}
	
	public static SearchPresenter_Factory create(
		Provider<SearchContract.Model> modelProvider,
		Provider<SearchContract.View> viewProvider,
		Provider<RxErrorHandler> errorHandlerProvider) {
		return new SearchPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
	}
	
	public static SearchPresenter newInstance(
		Provider<SearchContract.Model> modelProvider,
		Provider<SearchContract.View> viewProvider,
		Provider<RxErrorHandler> errorHandlerProvider) {
		SearchPresenter 
		instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
		// The handler is a field, not a constructor argument, so it can only be set once the
		// instance exists.
		SearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		return instance;
	}
}
