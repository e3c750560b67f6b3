/*
 * Fetches one page of on-demand data from TvDataService and reshapes it for the view. Each
 * FusionVodBean in the reply expands into VodBean items, all flattened into one LinkedList. That
 * list is wrapped in a new BaseEntity that keeps the reply's code and message. Nothing is fetched
 * until the presenter subscribes to the returned Observable.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vod.entity.FusionVodBean;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class VodModel extends BaseModel implements VodContract.Model {

     @Inject
    public VodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

     @Override
    public Observable<BaseEntity<LinkedList<VodBean>>> vod(int page) {
         // The service is taken from the repository manager on each call.
         return mRepositoryManager.obtainRetrofitService(TvDataService.class)
                .getReplay(1020,"tv",page)
                 .map(new Function<BaseEntity<List<FusionVodBean>>, BaseEntity<LinkedList<VodBean>>>() {
                     @Override
                     public BaseEntity<LinkedList<VodBean>> apply(BaseEntity<List<FusionVodBean>> listBaseEntity) throws Exception {
                         BaseEntity<LinkedList<VodBean>> vodBeanBaseEntity = new BaseEntity<>();
                         vodBeanBaseEntity.setMsg(listBaseEntity.getMsg());
                         vodBeanBaseEntity.setCode(listBaseEntity.getCode());
                         LinkedList<VodBean> vodBeanList = new LinkedList<VodBean>();
                         // Group order is kept, so groups of 2 and 3 items give a list of 5 in
                         // that order. If the reply's data is null, this loop throws, and the
                         // error reaches the subscriber.
                         for (FusionVodBean fusionVodBean : listBaseEntity.getData()) {
                             vodBeanList.addAll(fusionVodBean.toVodBeanList());
                         }
                         vodBeanBaseEntity.setData(vodBeanList);
                         return vodBeanBaseEntity;
                     }
                 });
    }
}
