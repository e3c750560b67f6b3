/*
 * Supplies EarlyBroadcastModel instances for Dagger: create wraps a provider of the repository
 * manager, and each get builds a fresh model from it through newInstance.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarlyBroadcastModel_Factory implements Factory<EarlyBroadcastModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public EarlyBroadcastModel_Factory(Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public EarlyBroadcastModel get() {
     return newInstance(this.managerProvider);
    }

    public static EarlyBroadcastModel_Factory create(Provider<IRepositoryManager> managerProvider) {
        return new EarlyBroadcastModel_Factory(managerProvider);
    }

    /**
     * The provider is queried at this call, not when the factory is made, so each model gets
     * whatever manager the provider returns at that moment.
     */
    public static EarlyBroadcastModel newInstance(Provider<IRepositoryManager> managerProvider) {
        return new EarlyBroadcastModel(managerProvider.get());
    }
}
