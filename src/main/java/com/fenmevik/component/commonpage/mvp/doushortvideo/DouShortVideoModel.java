/*
 * Data-access model for the short-video screen. Each call obtains the CommonPageService Retrofit
 * interface from the repository manager and returns its Observable unchanged, so threading,
 * retries and error handling are left to the caller. The Gson and Application fields are set by
 * field injection after construction and cleared in onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DouShortVideoModel extends BaseModel implements DouShortVideoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DouShortVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the model is destroyed, so any later use of gson or
        // application sees null.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(int appId, int channelId, int page) {
        // The service is requested from the repository manager on every call, and this class keeps
        // no service reference between requests.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class)
                .getChannelNews(appId, channelId, page);
    }

    @Override
    public Observable<BaseEntity<NewsDetail>> getNewsDetail(int appId, int newsId) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getNewsDetail(appId, newsId);
    }
}
