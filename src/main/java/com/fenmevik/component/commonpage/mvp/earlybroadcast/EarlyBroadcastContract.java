/*
 * Declares the two halves of the early broadcast screen: a Model that returns Observables for the
 * broadcast content and the bottom status, and a View that receives each result once it is loaded.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface EarlyBroadcastContract {
  interface Model extends IModel {
    /**
     * appId and channelId are passed unchanged to the request; the presenter decides their values.
     */
    Observable<BaseEntity< EarlyBroadcastBeanNew>> fetchEarlyBroadcast(String playTime, int appId, int channelId);
    /**
     * The presenter fills this map with sourceId and newsId.
     */
    Observable<BaseEntity<NewsBottomStatus>> fetchBottomStatus(Map<String, Object> map);
  }

  interface View extends IView {
    void showEarlyBroadcast(EarlyBroadcastBeanNew bean);

    void showBottomStatus(NewsBottomStatus bean);
  }
}
