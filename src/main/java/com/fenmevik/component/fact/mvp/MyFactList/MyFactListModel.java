/*
 * Fetches the user's tip list by handing the parameter map to FactDataService.getMyBaoLiaoList on
 * a Retrofit service from the injected repository manager. Nothing is cached or transformed here,
 * so the subscriber handles threading and errors.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactList.entity.TipData;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MyFactListModel extends BaseModel implements MyFactListContract.Model {

    @Inject
    public MyFactListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TipData>> fetchTips(Map<String, Object> map) {
        // The service is obtained on each call. The returned Observable does no work until the
        // presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).getMyBaoLiaoList(map);
    }
}
