/*
 * Declares the wallet screen's component. It draws shared objects from AppComponent, takes the
 * View as a bound instance, and injects WalletActivity. DaggerWalletActivityComponent implements
 * it.
 */
package com.fenmevik.component.mine.mvp.wallet.di;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = WalletActivityModule.class, dependencies = AppComponent.class)
public interface WalletActivityComponent {
    void inject(WalletActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WalletActivityComponent.Builder view(WalletContract.View view);

        WalletActivityComponent.Builder appComponent(AppComponent appComponent);

        WalletActivityComponent build();
    }
}
