/*
 * Defines the two sides of the detail screen: the view receives a loaded ActivityDetail, and the
 * model returns an Observable of the wrapped detail for an event id.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ActivityDetailContract {
    interface View extends IView {

        //展示活动详情
        void showDetail(ActivityDetail detail);

    }

    interface Model extends IModel {
        //获取详情
        Observable<BaseEntity<ActivityDetail>> loadDetail(String activityId);

    }
}
