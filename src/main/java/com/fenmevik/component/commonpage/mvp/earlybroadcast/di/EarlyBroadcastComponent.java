/*
 * Declares the Dagger component for the early-broadcast screen. It depends on AppComponent, draws
 * bindings from EarlyBroadcastModule and CommentModule, and injects the activity with a view given
 * through the builder.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.di;

import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastActivity;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastContract;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = {EarlyBroadcastModule.class, CommentModule.class}, dependencies = AppComponent.class)
public interface EarlyBroadcastComponent {
    void inject(EarlyBroadcastActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EarlyBroadcastContract.View view);

        EarlyBroadcastComponent.Builder appComponent(AppComponent appComponent);

        EarlyBroadcastComponent build();
    }
}
