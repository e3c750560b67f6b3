/*
 * Declares the injector for the fact-submission screens: it takes the list, adapter and model
 * binding from FactSubmitModule, and the repository manager and error handler from AppComponent.
 * The builder needs both a view and an app component before build.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = {FactSubmitModule.class}, dependencies = {AppComponent.class})
public interface FactSubmitComponent {
    void inject(FactSubmitFragment fragment);
    void inject(FactSubmitTwoFragment fragment);
    void inject(FactSubmitTwoActivity activity);
    void inject(FactSubmitSecondActivity activity);


    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FactSubmitContract.View view);

        Builder appComponent(AppComponent appComponent);

        FactSubmitComponent build();
    }
}
