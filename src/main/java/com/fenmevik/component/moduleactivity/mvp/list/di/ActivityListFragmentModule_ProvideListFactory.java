/*
 * Produces a new empty entity list on every get. The factory holds no state, so create returns one
 * shared instance instead of allocating a new factory each time.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActivityListFragmentModule_ProvideListFactory implements Factory<List<ActivityEntity>> {
    private static final ActivityListFragmentModule_ProvideListFactory INSTANCE = new ActivityListFragmentModule_ProvideListFactory();

    @Override
    public List<ActivityEntity> get() {
        return createList();
    }

    public List<ActivityEntity> createList() {
        return proxyProvideList();
    }

    public static List<ActivityEntity> proxyProvideList() {
        return provideList();
    }

    public static ActivityListFragmentModule_ProvideListFactory create() {
        return INSTANCE;
    }

    /**
     * Throws a NullPointerException with a message if the module method ever returns null.
     */
    public static List<ActivityEntity> provideList(){
        return Preconditions.checkNotNull(ActivityListFragmentModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
