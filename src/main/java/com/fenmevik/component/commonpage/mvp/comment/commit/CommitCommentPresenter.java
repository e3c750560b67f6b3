/*
 * Presenter that joins the commit-comment model and view through BasePresenter. It also holds four
 * injected helpers: an RxJava error handler, the Application, an image loader and the app manager.
 * onDestroy runs the base cleanup first, then drops all four references, so the presenter must not
 * be used afterwards.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CommitCommentPresenter extends BasePresenter<CommitCommentContract.Model, CommitCommentContract.View> {
    /**
     * Package-private so CommitCommentPresenter_MembersInjector and the factory in this package
     * can assign it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CommitCommentPresenter(CommitCommentContract.Model model, CommitCommentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
