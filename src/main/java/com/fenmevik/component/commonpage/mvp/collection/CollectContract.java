package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface CollectContract {

    interface View extends IView {
        /**
         * @param status 1 liked, 2 like taken back
         */
        void showLikeStatus(int likesCount, int status);

        /**
         * @param status 1 collected, 2 collection taken back
         */
        default void showCollectStatus(int status) {
        }
    }

    interface Model extends IModel {
        Observable<BaseEntity> submitEditData(Map<String, Object> params);
    }
}
