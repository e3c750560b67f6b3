/*
 * Builds the wallet screen's objects by hand. Builder collects an AppComponent and a
 * WalletContract.View, and build() refuses to continue unless both were given. inject() then gives
 * the activity a WalletPresenter made from a WalletContractModel and the stored view. The model
 * wraps the AppComponent's repository manager. Nothing is cached, so each inject() call creates a
 * new model and a new presenter.
 */
package com.fenmevik.component.mine.mvp.wallet.di;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.WalletContractModel;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletActivity;
import com.fenmevik.component.mine.mvp.wallet.presenter.WalletPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerWalletActivityComponent implements WalletActivityComponent {
    // Set once in initialize() from the Builder. Both fields are non-null because build() throws
    // otherwise.
    private AppComponent appComponent;

    private WalletContract.View view;

    private DaggerWalletActivityComponent(Builder builder) {
        initialize(builder);
    }

    // Both appComponent() and view() must be called before build(), in either order.
    public static WalletActivityComponent.Builder builder() {
        return new Builder();
    }

    // A new model is built on every call. A null from appComponent.repositoryManager() fails here with
    // NullPointerException rather than later inside the model.
    private WalletContractModel walletContractModel() {
        return new WalletContractModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private WalletPresenter walletPresenter() {
        return new WalletPresenter(walletContractModel(), view);
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    @Override
    public void inject(WalletActivity activity) {
        injectActivity(activity);
    }

    @CanIgnoreReturnValue
    private WalletActivity injectActivity(WalletActivity instance) {
        // Each call passes a newly built presenter, so a second inject() gives the activity a
        // different instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, walletPresenter());
        return instance;
    }

    private static final class Builder implements WalletActivityComponent.Builder {
        private AppComponent appComponent;

        private WalletContract.View view;

        @Override
        public Builder view(WalletContract.View view) {
            // checkNotNull makes a null argument fail at this call. build() covers the case where
            // a setter was never called at all.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WalletActivityComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(WalletContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletActivityComponent(this);
        }
    }
}
