/*
 * Builds SearchModel instances for dependency injection. get passes the stored repository-manager
 * provider to newInstance, which resolves it on each call and hands the result to the SearchModel
 * constructor, while create is a static shortcut for the constructor.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory {
	private final Provider<IRepositoryManager> repositoryManager;
	
	public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
		this.repositoryManager = repositoryManagerProvider;
	}
	
	public SearchModel get() {
		return newInstance(repositoryManager);
	}
	
	public static SearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
		return new SearchModel_Factory(repositoryManagerProvider);
	}
	
	/**
	 * The provider is asked again on every call, so whether two models share one repository
	 * manager depends on how that provider is scoped.
	 */
	public static SearchModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
		return new SearchModel(repositoryManagerProvider.get());
	}
}
