/*
 * Defines the two sides of the activity list screen. The model returns Rx observables for a page
 * of activities and for a client form post. The view receives the fetched list and exposes its
 * host Activity.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.http.ClientEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ActivityListContract {

    interface Model extends IModel {
        /**
         * page and pageSize are forwarded unchanged; ActivityListPresenter always asks for 10 per
         * page.
         */
        Observable<BaseEntity<List<ActivityEntity>>> fetchActivities(int page,int pageSize);
        Observable<ClientEntity> postClient(Map<String,String> params);
    }

    interface View extends IView {
        Activity getCurrentActivity();
        void showActivities(List<ActivityEntity> activityList);
    }

}
