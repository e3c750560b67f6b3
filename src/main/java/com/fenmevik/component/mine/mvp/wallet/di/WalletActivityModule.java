/*
 * Binds WalletContract.Model to WalletContractModel, so any request for the interface gets that
 * class.
 */
package com.fenmevik.component.mine.mvp.wallet.di;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.WalletContractModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WalletActivityModule {
    @Binds
    abstract WalletContract.Model bindModel(WalletContractModel model);
}
