/*
 * Declares the Dagger component that injects DynamicListFragment, using DynamicListFragmentModule
 * and services exposed by AppComponent. Its builder takes the view as a bound instance and the
 * AppComponent as a dependency.
 */
package com.fenmevik.component.community.mvp.list.di;

import com.fenmevik.component.community.mvp.list.DynamicListContract;
import com.fenmevik.component.community.mvp.list.DynamicListFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = DynamicListFragmentModule.class,dependencies = AppComponent.class)
public interface DynamicListFragmentComponent {

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder setView(DynamicListContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        DynamicListFragmentComponent build();
    }

    void inject(DynamicListFragment fragment);

}
