/*
 * Supplies live-room data. On each call it asks the repository manager for the CommonPageService
 * Retrofit interface and returns that interface's Observable for either a room's detail or a
 * channel's news page. Gson and Application are injected after construction and released in
 * onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LiveRoomModel extends BaseModel implements LiveRoomContract.Model {
    @Inject
    public LiveRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Set by field injection after the constructor runs, so these fields are null inside the
     * constructor and again after onDestroy.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseEntity<FusionLiveRoomDetailEntity>> fetchFusionLiveRoomDetail(String id, int appId) {
        return this.mRepositoryManager.obtainRetrofitService(CommonPageService.class)
                .getLiveRoomDetail(id,appId);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> fetchNewsList(int appId, int channelId, int page) {
        return  this.mRepositoryManager.obtainRetrofitService(CommonPageService.class)
                .getChannelNews(appId, channelId, page);
    }
}
