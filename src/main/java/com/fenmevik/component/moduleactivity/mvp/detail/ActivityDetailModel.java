/*
 * Supplies the detail request by asking the repository manager for the Retrofit detail service and
 * calling it with the event id. The Observable comes back unsubscribed, so threading, retry and
 * lifecycle binding are left to the presenter.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ActivityDetailModel extends BaseModel implements ActivityDetailContract.Model {

    @Inject
    public ActivityDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ActivityDetail>> loadDetail(String activityId) {
        return mRepositoryManager.obtainRetrofitService(ActivityDetailDataService.class).fetchDetail(activityId);
    }
}
