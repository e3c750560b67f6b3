/*
 * Data layer for the comment list: each method asks the repository manager for the
 * CommonPageService Retrofit interface and returns its Observable for the given parameter map,
 * either fetching a page of comments or adding one.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class CommentModel extends BaseModel implements CommentContract.Model {
    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<CommentEntity>> getComments(Map<String, Object> parameter) {
        // The request is made when the Observable is subscribed, not when this returns.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getComments(parameter);
    }

    @Override
    public Observable<BaseEntity> postComment(Map<String, Object> parameter) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).addComment(parameter);
    }
}
