/*
 * Requests one page of items for an id through the Retrofit TvDataService obtained from the
 * repository manager, always passing 1020 and "tv" with it. The returned Observable is subscribed
 * to by VodDetailPresenter.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class VodDetailModel extends BaseModel implements VodDetailContract.Model {

    @Inject
    public VodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<FusionVodDetailBean>>> getVodList(int id, int page) {
        return mRepositoryManager.obtainRetrofitService(TvDataService.class)
                .getReplayItem(1020, "tv", id, page);
    }
}
