/*
 * Declares the news-detail injection graph. It combines NewsDetailModule and CommentModule with
 * the app-wide AppComponent and can fill either NewsDetailActivity or AlbumTwoActivity.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.albumtwo.AlbumTwoActivity;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        modules = {NewsDetailModule.class,CommentModule.class},
        dependencies = AppComponent.class
    )
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);

    void inject(AlbumTwoActivity activity);

    // The two view bindings are @BindsInstance, so the passed objects themselves become
    // injectable. AppComponent is a component dependency whose methods supply app services. All
    // three must be given before build.
    @Component.Builder
      interface Builder {
        @BindsInstance
        Builder bindCommentView(CommentContract.View view);

        @BindsInstance
        Builder bindNewsDetailView(NewsDetailContract.View view);
        Builder bindAppComponent(AppComponent appComponent);
        NewsDetailComponent build();
     }
}
