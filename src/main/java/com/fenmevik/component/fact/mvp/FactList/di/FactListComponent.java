/*
 * Declares the fact list injection component, which depends on AppComponent, uses FactListModule
 * and injects both fact list fragments.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.fact.mvp2.factList.FactListTwoFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FactListModule.class)
public interface FactListComponent {
    void inject(FactListFragment factListFragment);
    void inject(FactListTwoFragment factListTwoFragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so it needs no provider method in the module; build
         * requires both it and the AppComponent.
         */
        @BindsInstance
        Builder view(FactListContract.View view);

        Builder appComponent(AppComponent component);
        FactListComponent build();
    }
}
