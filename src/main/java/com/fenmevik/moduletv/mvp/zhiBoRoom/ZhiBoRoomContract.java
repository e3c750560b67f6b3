package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvProgram;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract between the daily programme page and its model.
 */
public interface ZhiBoRoomContract {
    interface View extends IView {
        void loadLiveData(TvProgram tvProgram);

        void loadLiveDataError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<TvProgram>> lives(String channelId, Map<String, String> params);

        /**
         * The programme list of one channel on one date (yyyy-MM-dd).
         */
        Observable<BaseEntity<FusionTvProgram>> getProgramsInfo(int appId, int channelId, String type, String date);
    }
}
