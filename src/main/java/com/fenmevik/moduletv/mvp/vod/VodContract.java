package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;

/**
 * Contract between the VOD list views and their model.
 */
public interface VodContract {
    interface View extends IView {
        void loadVod(LinkedList<VodBean> vodBeans);

        void loadVodError();
    }

    interface Model extends IModel {
        /**
         * One page of the programme columns, 1-based.
         */
        Observable<BaseEntity<LinkedList<VodBean>>> vod(int page);
    }
}
