/*
 * Supplies NewMicroMatrixFragment's three injected members from providers. The presenter goes
 * through the base fragment's injector, and the adapter and layout manager go through static
 * setters that write the package-private fields directly. Each injectFields call asks every
 * provider for a value, so whether instances are shared depends on how the providers are scoped.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMicroMatrixFragment_MembersInjector
        implements MembersInjector {
    private Provider<SpecialPagePresenter> presenterProvider;
    private Provider<SpecialNewsAdapter> adapterProvider;
    private Provider<LinearLayoutManager> layoutManagerProvider;

    public NewMicroMatrixFragment_MembersInjector(
            Provider<SpecialPagePresenter> presenterProvider,
            Provider<SpecialNewsAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    /**
     * create only forwards to the constructor; the providers are stored, not called, until
     * injection runs.
     */
    public static MembersInjector create(
            Provider<SpecialPagePresenter> presenterProvider,
            Provider<SpecialNewsAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new NewMicroMatrixFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException if any other type is passed.
        injectFields((NewMicroMatrixFragment) instance);
    }

    public void injectFields(NewMicroMatrixFragment instance) {
        // All three fields must be filled before initData reads adapter and layoutManager and
        // before mPresenter is used.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        setAdapter(instance, adapterProvider.get());
        setLayoutManager(instance,layoutManagerProvider.get());
    }

    public static void setAdapter(NewMicroMatrixFragment instance, SpecialNewsAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setLayoutManager(NewMicroMatrixFragment instance,LinearLayoutManager layoutManager){
        instance.layoutManager=layoutManager;
    }
}
