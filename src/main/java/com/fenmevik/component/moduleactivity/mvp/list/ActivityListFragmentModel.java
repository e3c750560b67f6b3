/*
 * Data layer for the activity list. Each call obtains the Retrofit ActivityListDataService from
 * the repository manager and returns its Observable untouched, leaving threading, retry and error
 * handling to the caller.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.http.ClientEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ActivityListFragmentModel extends BaseModel implements ActivityListContract.Model {
    @Inject
    public ActivityListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<ActivityEntity>>> fetchActivities(int page,int pageSize) {
        // Nothing is sent until the presenter subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(ActivityListDataService.class).fetchActivities(page,pageSize);
    }

    @Override
    public Observable<ClientEntity> postClient(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ActivityListDataService.class).postClient(params);
    }
}
