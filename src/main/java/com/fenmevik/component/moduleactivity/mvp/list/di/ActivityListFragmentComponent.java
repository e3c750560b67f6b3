/*
 * Declares the dependency graph that injects the activity-list fragment and MainActivity from this
 * module's bindings plus objects taken from AppComponent.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.moduleactivity.mvp.MainActivity;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ActivityListFragmentModule.class, dependencies = AppComponent.class)
public interface ActivityListFragmentComponent {

    void inject(ActivityListFragment activityListFragment);

    void inject(MainActivity mainActivity);
    /**
     * Both the view and the AppComponent must be supplied before build. The view is bound as an
     * instance, so every request for the view gets that same object.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(ActivityListContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        ActivityListFragmentComponent build();
    }
}
