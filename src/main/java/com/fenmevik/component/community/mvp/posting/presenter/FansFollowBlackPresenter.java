/*
 * Fetches the current user's community profile for FansFollowBlackActivity and publishes it
 * through the activity's view model; any failure closes the activity instead of leaving it open
 * without the data.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.fansfollowblack.bean.CommunityUserData;
import com.fenmevik.component.community.mvp.posting.activity.FansFollowBlackActivity;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FansFollowBlackPresenter {

    private FansFollowBlackActivity activity;

    public FansFollowBlackPresenter(FansFollowBlackActivity activity){
        this.activity = activity;
    }

    /**
     * 获取社区用户数据
     */
    public void loadUserData(){
        // Only the fixed sourceId 20 is sent. The request is retried by RetryWithDelay(3, 2),
        // observed on the main thread and tied to the activity's lifecycle.
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 20);
        activity.communityService.getCommunityUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(activity))
                .subscribe(new BaseObserver<BaseEntity<CommunityUserData>>() {
                    @Override
                    public void handleNext(BaseEntity<CommunityUserData> o) {
                        if(o.isSuccess()){
                            // postValue delivers the profile to the view model's observers
                            // asynchronously on the main thread.
                            activity.viewModel.getUserData()
                                    .postValue(o.getData());
                        }else{
                            // A failed reply and a network error end the same way: a toast, then
                            // finish(), so the activity never stays open with no profile posted.
                            ToastUtils.show(o.getMsg());
                            activity.finish();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                        activity.finish();
                    }
                });
    }
}
