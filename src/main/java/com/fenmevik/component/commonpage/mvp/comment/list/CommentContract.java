/*
 * Defines both sides of the comment list's MVP split. The view renders a page of comments, a
 * failed load and, optionally, the outcome of a post. The model fetches comments or posts one,
 * each as an Observable built from a parameter map.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CommentContract {
    interface View extends IView {

        void showComments(CommentEntity commentEntity);
        void showEmpty();

        default void showCommentResult(BaseEntity base){}

    }

    interface Model extends IModel {
        Observable<BaseEntity<CommentEntity>> getComments(Map<String, Object> parameter);

        Observable<BaseEntity> postComment(Map<String, Object> parameter);

    }
}
