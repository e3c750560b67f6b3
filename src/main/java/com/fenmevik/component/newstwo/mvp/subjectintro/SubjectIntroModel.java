package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fetches the multi-topic list through a Retrofit service.
 */
public class SubjectIntroModel extends BaseModel implements SubjectIntroContract.Model {
    @Inject
    public SubjectIntroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> loadNewsList(int appId, int channelId, int page) {
        // The service is looked up on every call. The arguments keep the order appId, channelId, page
        // that getMulTopic takes.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getMulTopic(appId,channelId,page);
    }
}
