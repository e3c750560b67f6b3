/*
 * Sets the Dagger-provided members of Matrix3ListFragment. injectMembers passes the presenter to
 * BaseFragment_MembersInjector.injectMPresenter, then assigns the adapter and the layout manager
 * directly. The fragment uses mPresenter in loadData and the other two in initData, so this
 * injection must finish before initData runs.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Matrix3ListFragment_MembersInjector implements MembersInjector<Matrix3ListFragment> {
    private Provider<Matrix3ListPresenter> presenterProvider;
    
    private Provider<NewsAdapter> newsAdapterProvider;
    
    private Provider<LinearLayoutManager> layoutManagerProvider;

    public Matrix3ListFragment_MembersInjector(
            Provider<Matrix3ListPresenter> presenterProvider,
            Provider<NewsAdapter> newsAdapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.newsAdapterProvider = newsAdapterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<Matrix3ListFragment> create(
            Provider<Matrix3ListPresenter> presenterProvider,
            Provider<NewsAdapter> newsAdapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new Matrix3ListFragment_MembersInjector(presenterProvider, newsAdapterProvider, layoutManagerProvider);
    }
    
    @Override
    public void injectMembers(Matrix3ListFragment instance) {
        // The presenter goes through the base-fragment setter because mPresenter is declared in a
        // superclass, not in Matrix3ListFragment.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectNewsAdapter(instance, newsAdapterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
    }
    
    /**
     * Writes the package-visible field directly with no null check; the same applies to
     * injectLayoutManager.
     */
    public static void injectNewsAdapter(
            Matrix3ListFragment instance,
            NewsAdapter newsAdapter) {
        instance.newsAdapter = newsAdapter;
    }
    
    public static void injectLayoutManager(
            Matrix3ListFragment instance,
            LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
