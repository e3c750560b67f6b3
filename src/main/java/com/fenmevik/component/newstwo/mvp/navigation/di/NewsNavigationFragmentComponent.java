/*
 * Declares the Dagger component for the news navigation fragment. It depends on AppComponent for
 * shared services and uses NewsNavigationFragmentModule, and its Builder must receive both the
 * view and AppComponent before build().
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = NewsNavigationFragmentModule.class, dependencies = AppComponent.class)

public interface NewsNavigationFragmentComponent {

    void injectFragment(NewsNavigationFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewsNavigationContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewsNavigationFragmentComponent build();

    }

}
