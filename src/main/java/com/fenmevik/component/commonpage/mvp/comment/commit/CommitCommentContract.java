/*
 * Declares what the commit-comment view and model must offer. The view adds its fragment manager
 * and its hosting activity to IView, and the model adds nothing to IModel.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommitCommentContract {

    interface View extends IView {
        FragmentManager getFragmentManager();
        Activity getHostActivity();
    }

    interface Model extends IModel {

    }
}
