/*
 * Dagger factory that builds a new FactSubmitModel on every get() call, using the repository
 * manager taken from its provider.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactSubmitModel_Factory implements Factory<FactSubmitModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public FactSubmitModel_Factory(Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public FactSubmitModel get() {
        return newInstance(managerProvider);
    }

    public static FactSubmitModel_Factory create(Provider<IRepositoryManager> managerProvider) {
        return new FactSubmitModel_Factory(managerProvider);
    }

    /**
     * The provider is resolved at call time, so each model gets whatever manager the provider
     * returns at that moment.
     */
    public static FactSubmitModel newInstance(Provider<IRepositoryManager> managerProvider) {
        return new FactSubmitModel(managerProvider.get());
    }
}
