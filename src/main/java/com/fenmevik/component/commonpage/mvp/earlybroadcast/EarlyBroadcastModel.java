/*
 * Turns the contract's two fetch calls into requests on the CommonPageService Retrofit interface,
 * which it obtains from the injected repository manager. Each method returns the service's
 * Observable unchanged, with no mapping done here.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class EarlyBroadcastModel extends BaseModel implements EarlyBroadcastContract.Model {

  /**
   * The repository manager passed to super is what the fetch methods later read as
   * mRepositoryManager.
   */
  @Inject
  public EarlyBroadcastModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseEntity<EarlyBroadcastBeanNew>> fetchEarlyBroadcast(String playTime, int appId, int channelId) {
    // Arguments go to getEarlyBroadcast in the same order, so playTime, appId and channelId must
    // match that method's parameter order.
    return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getEarlyBroadcast(playTime,appId,channelId);
  }

  @Override
  public Observable<BaseEntity<NewsBottomStatus>> fetchBottomStatus(Map<String, Object> map) {
    // The map is sent as is, so its keys must match what getNewsBottomStatus expects.
    return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getNewsBottomStatus(map);
  }
}
