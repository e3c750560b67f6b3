/*
 * Declares the Dagger component for the fact-detail screens, built from FactDetailModule and
 * depending on AppComponent. Its builder needs both the screen's view and the app component before
 * build, and its two inject methods fill the two detail activities.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = FactDetailModule.class, dependencies = AppComponent.class)
public interface FactDetailComponent {

    void injectActivity(FactDetailActivity activity);

    void injectTwoActivity(FactDetailTwoActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the passed view itself injectable as FactDetailContract.View, which the module's
         * provider methods take as a parameter.
         */
        @BindsInstance
        Builder view(FactDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        FactDetailComponent build();
    }
}
