/*
 * Fetches statistics for one news channel from the backend and hands the result to a callback
 * supplied by the caller. init must run first: it keeps the context weakly and obtains the
 * Retrofit NewsListService from the app component, which getStatistics then uses. Each request
 * runs on the IO scheduler and delivers its outcome on the main thread.
 */
package com.fenmevik.component.newstwo.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.news.StatisticsService;
import com.fenmevik.component.commonservice.news.entity.StatisticsBean;
import com.fenmevik.component.commonservice.news.resp.OnStatisticsCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.res.AppConfig;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/news_two/service/news_statistics", name = "新闻服务")
public class StatisticsServiceImpl implements StatisticsService {

    /**
     * Set only by init, and getStatistics dereferences it, so calling that before init fails.
     */
    private NewsListService newsListService;
    private WeakReference<Context> contextRef;

    @Override
    public void init(Context context) {
        contextRef = new WeakReference<>(context);
        newsListService = ArmsUtils.obtainAppComponentFromContext(contextRef.get()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void getStatistics(int channelId, OnStatisticsCallBack callBack) {
        // Every request carries the customer and product ids from AppConfig plus the requested
        // channel id.
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", AppConfig.customerId);
        params.put("product_id", AppConfig.productId);
        params.put("channel_id", channelId);
        newsListService.getChannelStatistics(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<StatisticsBean>>() {
                    @Override
                    public void handleNext(BaseEntity<StatisticsBean> entity) {
                        // A response that arrives but reports failure goes to onFail with the
                        // server message, the same callback used for transport errors, so callers
                        // see a single failure path.
                        if (entity.isSuccess()) {
                            StatisticsBean data = entity.getData();
                            if (callBack != null) {
                                callBack.onStatistics(data);
                            }
                        }else {
                            if (callBack != null) {
                                callBack.onFail(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // A null callback is allowed, and results and errors are then dropped.
                        if (callBack != null) {
                            callBack.onFail(e.getMessage());
                        }
                    }
                });
    }
}
