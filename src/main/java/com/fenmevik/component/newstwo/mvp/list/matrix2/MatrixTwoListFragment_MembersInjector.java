/*
 * Injects the presenter through the base fragment injector and then the adapter field, taking a
 * fresh get() from each provider per injection. create builds the injector, and injectMembers
 * delegates to injectFields.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2;

import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixTwoListFragment_MembersInjector implements MembersInjector<MatrixTwoListFragment> {
    private Provider<TwoColNewsListPresenter> presenterProvider;
    private Provider<SpecialNewsAdapter> adapterProvider;

    public MatrixTwoListFragment_MembersInjector(
            Provider<TwoColNewsListPresenter> presenterProvider,
            Provider<SpecialNewsAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MatrixTwoListFragment> create(
            Provider<TwoColNewsListPresenter> presenterProvider,
            Provider<SpecialNewsAdapter> adapterProvider) {
        return new MatrixTwoListFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(MatrixTwoListFragment instance) {
        injectFields(instance);
    }

    public void injectFields(MatrixTwoListFragment instance) {
        // The presenter is set before the adapter, and each provider is called once per injection.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectAdapter(instance, this.adapterProvider.get());
    }

    /**
     * Static entry that assigns the field directly, so the adapter field must remain visible to
     * this package.
     */
    public static void injectAdapter(MatrixTwoListFragment instance, SpecialNewsAdapter adapter) {
        instance.adapter = adapter;
    }
}
