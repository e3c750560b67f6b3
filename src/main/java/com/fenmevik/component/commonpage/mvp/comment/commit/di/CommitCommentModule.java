/*
 * Binds the commit-comment model and provides two view-tied helpers. Each helper is built from the
 * host activity of the CommitCommentContract.View that the component builder received.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentModel;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CommitCommentModule {
    /**
     * Scoped binding: every request for the Model interface within one component receives the same
     * CommitCommentModel instance.
     */
    @CommitCommentScope
    @Binds
    abstract CommitCommentContract.Model bindModel(CommitCommentModel model);

    @Provides
    static EditCommentDialog provideEditCommentDialog(CommitCommentContract.View view) {
        return new EditCommentDialog(view.getHostActivity(), R.style.public_CustomDialogNew);
    }
    /**
     * ShareUtils needs the view's FragmentManager as well as its activity, so the view must
     * already be attached when this runs.
     */
    @Provides
    static ShareUtils provideEditShareUtils(CommitCommentContract.View view) {
        return new ShareUtils(view.getHostActivity(), view.getFragmentManager());
    }

}
