/*
 * Declares the live-room MVP contract. The model returns RxJava Observables, each wrapped in
 * BaseEntity, for a channel's paged news list and for a live room's detail looked up by id. The
 * view receives that detail and exposes a FragmentManager.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveRoomContract {
    interface Model extends IModel {

        Observable<BaseEntity<NewsListEntity>> fetchNewsList(int appId,int channelId,int page);

        Observable<BaseEntity<FusionLiveRoomDetailEntity>> fetchFusionLiveRoomDetail(String id, int appId);
    }


    interface View extends IView {
        void showFusionLiveRoomDetail(FusionLiveRoomDetailEntity fusionLiveRoomDetailEntity);

        FragmentManager getPageFragmentManager();
    }
}
