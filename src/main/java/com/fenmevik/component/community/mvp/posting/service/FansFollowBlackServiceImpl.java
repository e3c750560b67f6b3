/*
 * Serves community user data through a routed service that calls a Retrofit endpoint and reports
 * the outcome to a callback supplied by the caller. `init` must run before any query, because it
 * is the only place `communityService` is assigned. Each query runs the request on an IO thread
 * and retries on failure. It then delivers the result on the main thread. A successful response
 * goes to `onLoaded`; an unsuccessful response or an error goes to `onError`.
 */
package com.fenmevik.component.community.mvp.posting.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackCallBack;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackService;
import com.fenmevik.component.commonservice.fansfollowblack.bean.CommunityUserData;
import com.fenmevik.component.community.app.CommunityService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/community/fans_follow_black_service")
public class FansFollowBlackServiceImpl implements FansFollowBlackService {

    private CommunityService communityService;

    @Override
    public void init(Context context) {
        // Obtains the Retrofit interface from the app component reachable through the context;
        // until this runs, the field is null.
        communityService = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    @Override
    public void queryFansFollowBlack(FansFollowBlackCallBack callBack) {
        Map<String, Object> param = new HashMap<>();
        // The same fixed source parameter is sent with every query.
        param.put("sourceId", 20);
        // Failures are retried up to three times, two seconds apart, before `handleError` sees
        // them; callbacks then run on the main thread.
        communityService.getCommunityUserInfo(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        // The cast is unchecked and assumes the response body is a `BaseEntity`
                        // carrying `CommunityUserData`.
                        handleResult((BaseEntity<CommunityUserData>)o);
                    }

                    public void handleResult(BaseEntity<CommunityUserData> result) {
                        if (result.isSuccess()) {
                            callBack.onLoaded(result.getData());
                        } else {
                            callBack.onError();
                        }
                    }

                    // Transport failures and exhausted retries arrive here. Callers get the same
                    // `onError` as for an unsuccessful response and cannot tell the two apart.
                    @Override
                    public void handleError(Throwable e) { callBack.onError(); }
                });
    }
}
