/*
 * Model for the commit-comment contract. Beside the repository manager passed to BaseModel, it
 * holds an injected Gson and Application, and it drops both references when destroyed.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class CommitCommentModel extends BaseModel implements CommitCommentContract.Model {
    /**
     * Package-private so the injector and factory in this package can assign it after the
     * constructor runs.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CommitCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this, both fields are null, so the model must not be used again.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
