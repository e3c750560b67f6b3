/*
 * Declares the injector for the personal info activity. It depends on the app-wide AppComponent
 * for shared services and takes its bindings from PersonalInfoModule, and its Builder accepts the
 * screen's view as a bound instance.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PersonalInfoModule.class, dependencies = AppComponent.class)
public interface PersonalInfoActivityComponent {

    void inject(PersonalInfoActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(PersonalInfoContract.PersonalInfoView view);

        Builder appComponent(AppComponent appComponent);

        PersonalInfoActivityComponent build();
    }

}
