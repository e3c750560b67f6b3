/*
 * Builds the object graph for the comment-commit fragment. It draws shared app-wide objects from
 * AppComponent and combines three modules, so one inject call hands the fragment its own presenter
 * along with the comment-list and collection presenters. The builder takes the three MVP views as
 * bound instances, and each must be supplied before build.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.di.CollectModule;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked with this scope are created at most once per component instance.
 */
@CommitCommentScope
@Component(dependencies = AppComponent.class,modules = {CommitCommentModule.class, CollectModule.class, CommentModule.class})
public interface CommitCommentComponent {
    void inject(CommitCommentFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder commitCommentView(CommitCommentContract.View view);
        @BindsInstance
        Builder collectView(CollectContract.View view);
        @BindsInstance
        Builder commentView(CommentContract.View view);
        /**
         * AppComponent is a component dependency rather than a bound instance, so only the objects
         * it exposes through its methods become available here.
         */
        Builder appComponent(AppComponent appComponent);
        CommitCommentComponent build();
    }
}
