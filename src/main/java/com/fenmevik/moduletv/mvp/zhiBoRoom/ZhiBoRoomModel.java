/*
 * Supplies live-TV data by handing each call straight to the TvDataService Retrofit interface,
 * which it gets from the repository manager. It adds no caching or mapping of its own. Each method
 * returns the service's Observable as is, and the caller chooses threads and subscribes.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvProgram;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ZhiBoRoomModel extends BaseModel implements ZhiBoRoomContract.Model {
    @Inject
    public ZhiBoRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TvProgram>> lives(String channelId, Map<String, String> params) {
        // The channel id and the query map go to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).lives(channelId, params);
    }


    @Override
    public Observable<BaseEntity<FusionTvProgram>> getProgramsInfo(int appId,int channelId,String type,String date) {
        // All four arguments go straight to the service call.
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).getProgramsInfo(appId, channelId, type, date);

    }


}
