package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CollectModel extends BaseModel implements CollectContract.Model {

    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> submitEditData(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).submitEditData(params);
    }
}
