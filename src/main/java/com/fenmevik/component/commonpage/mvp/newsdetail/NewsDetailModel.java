/*
 * Implements the news detail model by forwarding each request to the CommonPageService Retrofit
 * interface, which it gets from the repository manager. Both methods return the service's
 * Observable unchanged, so threading, retry and lifecycle binding are left to the caller. Gson and
 * Application are set by field injection after the constructor runs, and they are cleared in
 * onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both injected fields are null, so nothing may read them once the model
        // is destroyed.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseEntity<NewsDetail>> loadNewsDetail(int appId, int newsId) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getNewsDetail(appId,newsId);
    }

    @Override
    public Observable<BaseEntity<NewsBottomStatus>> loadBottomStatus(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getNewsBottomStatus(params);
    }
}
