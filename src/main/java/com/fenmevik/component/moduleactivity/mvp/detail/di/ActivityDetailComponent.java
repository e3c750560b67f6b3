/*
 * Declares the Dagger graph for the activity detail screen. ActivityDetailModule supplies the
 * model binding and AppComponent supplies shared app objects. The builder must receive both the
 * view and the app component before build().
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ActivityDetailModule.class, dependencies = AppComponent.class)
public interface ActivityDetailComponent {
    void inject(ActivityDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as given, so anything in this graph that asks for
         * ActivityDetailContract.View gets this exact object.
         */
        @BindsInstance
        Builder setView(ActivityDetailContract.View view);
        Builder setAppComponent(AppComponent appComponent);
        ActivityDetailComponent build();
    }
}
