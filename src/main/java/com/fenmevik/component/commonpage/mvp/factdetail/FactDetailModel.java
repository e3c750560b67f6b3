/*
 * Supplies the tip request for the presenter by asking the repository manager for the
 * FactDetailDataService Retrofit implementation and calling it with the given id; the returned
 * Observable starts no network call until it is subscribed.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FactDetailModel extends BaseModel implements FactDetailContract.Model {
    @Inject
    public FactDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TipDetail>> getTipDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(FactDetailDataService.class).getTipDetail(id);
    }
}
