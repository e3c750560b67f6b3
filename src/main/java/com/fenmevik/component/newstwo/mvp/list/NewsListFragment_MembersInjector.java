/*
 * Injects the presenter, adapter and layout manager of NewsListFragment from Dagger providers.
 * Each provider's get() is called once per injection.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
    private Provider<NewsListPresenter> presenterProvider;
    private Provider<NewsAdapter> adapterProvider;
    private Provider<LinearLayoutManager> layoutManagerProvider;


    public NewsListFragment_MembersInjector(Provider<NewsListPresenter> presenterProvider, Provider<NewsAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider) {

        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    @Override
    public void injectMembers(NewsListFragment instance) {
        // Delegates to injectFragment, which sets the presenter first.
        injectFragment(instance);
    }

    public void injectFragment(NewsListFragment instance) {
        // mPresenter is inherited, so the base fragment's injector sets it. The adapter and layout
        // manager are package-visible fields of NewsListFragment itself.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
    }

    public static void injectAdapter(NewsListFragment instance, NewsAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(NewsListFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
