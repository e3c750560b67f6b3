/*
 * Declares the two roles for a government-affairs service screen: the model loads a list of affair
 * entries for an app id and a parent id, and the view displays that list.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewsServiceContract {
    interface View extends IView {
        void showServiceList(List<GovAffairListBean2.DataGovaffair> dataGovaffairs);
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> loadGovAffairs(int appId, int father);
    }


}
