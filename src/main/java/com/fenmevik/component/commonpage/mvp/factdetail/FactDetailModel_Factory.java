/*
 * Builds a new FactDetailModel on each get() by pulling an IRepositoryManager from the stored
 * provider. create wraps a provider in a factory, and newFactDetailModel does the construction so
 * it can be called without a factory instance.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactDetailModel_Factory implements Factory<FactDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public FactDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public FactDetailModel get() {
        return newFactDetailModel(repositoryManagerProvider);
    }

    public static FactDetailModel_Factory create(Provider<IRepositoryManager> repositoryManager) {
        return new FactDetailModel_Factory(repositoryManager);
    }

    public static FactDetailModel newFactDetailModel(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new FactDetailModel(repositoryManagerProvider.get());
    }
}
