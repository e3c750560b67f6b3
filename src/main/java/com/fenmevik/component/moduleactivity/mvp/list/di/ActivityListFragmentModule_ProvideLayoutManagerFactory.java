/*
 * Supplies the list's layout manager. get resolves the view from its provider and passes it to the
 * module method, which builds the manager from the view's current activity. A null from the module
 * raises a NullPointerException with a message. No result is kept, so each get creates a fresh
 * manager.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityListFragmentModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {


    private final Provider<ActivityListContract.View> viewProvider;

    public ActivityListFragmentModule_ProvideLayoutManagerFactory(Provider<ActivityListContract.View> viewProvider){
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return createLayoutManager();
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return proxyProvideLayoutManager(viewProvider);
    }

    /**
     * The view is fetched on each call, so the next manager reflects whatever the provider returns
     * at that moment.
     */
    public static RecyclerView.LayoutManager proxyProvideLayoutManager(Provider<ActivityListContract.View> viewProvider) {
        return provideLayoutManager(viewProvider.get());
    }

    public static ActivityListFragmentModule_ProvideLayoutManagerFactory create(Provider<ActivityListContract.View> viewProvider){
        return new ActivityListFragmentModule_ProvideLayoutManagerFactory(viewProvider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(ActivityListContract.View view){
        return Preconditions.checkNotNull(ActivityListFragmentModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
