/*
 * Builds the list screen's row adapter on request. get pulls the current view and entity list from
 * its two providers and hands them to the module's provider method. If that method returns null, a
 * NullPointerException with a descriptive message is thrown instead. Nothing is cached here, so
 * every get yields a new adapter, and any caching belongs to the caller.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ActivityListFragmentModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
    private final Provider<ActivityListContract.View> viewProvider;

    private final Provider<List<ActivityEntity>> mListProvider;

    public ActivityListFragmentModule_ProvideActivityListAdapterFactory(Provider<ActivityListContract.View> viewProvider, Provider<List<ActivityEntity>> mListProvider){
        this.viewProvider = viewProvider;
        this.mListProvider = mListProvider;
    }

    @Override
    public BaseRecyclerAdapter get() {
        return createAdapter();
    }

    public BaseRecyclerAdapter createAdapter() {
        return proxyProvideActivityListAdapter(viewProvider,mListProvider);
    }

    /**
     * Resolves both providers at call time, the view first and then the list.
     */
    public static BaseRecyclerAdapter proxyProvideActivityListAdapter(Provider<ActivityListContract.View> viewProvider, Provider<List<ActivityEntity>> mListProvider ) {
        return provideActivityListAdapter(viewProvider.get(), mListProvider.get());
    }

    public static ActivityListFragmentModule_ProvideActivityListAdapterFactory create(Provider<ActivityListContract.View> viewProvider, Provider<List<ActivityEntity>> mListProvider){
        return new ActivityListFragmentModule_ProvideActivityListAdapterFactory(viewProvider,mListProvider);
    }

    /**
     * Static entry point for callers that already hold the view and list and need no providers.
     */
    public static BaseRecyclerAdapter provideActivityListAdapter(ActivityListContract.View view, List<ActivityEntity> mList){
        return Preconditions.checkNotNull(ActivityListFragmentModule.provideActivityListAdapter(view, mList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
