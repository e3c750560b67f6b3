/*
 * Declares the graph for the multi-topic screen. It takes shared services from AppComponent and
 * screen-local objects from SubjectIntroModule, and its builder needs both the component and the
 * view before build.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.newstwo.mvp.subjectintro.MultiTopicActivity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SubjectIntroModule.class)
public interface SubjectIntroComponent {

    void inject(MultiTopicActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here becomes a binding in the graph, which is how the share helper's
         * provider receives it.
         */
        @BindsInstance
        Builder view(SubjectIntroContract.View view);

        Builder appComponent(AppComponent appComponent);

        SubjectIntroComponent build();
    }
}
