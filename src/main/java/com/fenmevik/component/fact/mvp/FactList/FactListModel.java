/*
 * Serves the tip list presenter's data requests by passing the query map, unchanged, to
 * FactDataService.queryBaoLiaoList. The service is obtained from the injected repository manager
 * on each call.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactList.entity.TipData;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 爆料列表Model
 */
public class FactListModel extends BaseModel implements FactListContract.Model {

  @Inject
  public FactListModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseEntity<TipData>> queryTips(Map<String, Object> params) {
    // The params map becomes the request body as given, with no defaults added here.
    return mRepositoryManager.obtainRetrofitService(FactDataService.class).queryBaoLiaoList(params);
  }
}
