/*
 * Declares the Dagger component that injects CommentFragment. It takes the view as a bound
 * instance and shared dependencies from an AppComponent, and the builder needs both before build.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CommentModule.class)
public interface CommentComponent {

    void inject(CommentFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(CommentContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        CommentComponent build();
    }
}
