/*
 * Loads a channel's program schedule and passes it to the live-room view. Callers set the channel
 * name, logo and play URL through the setters; these are read only when a response arrives and are
 * folded into the TvProgram built from it. loadPrograms runs the request on an IO thread, retries
 * on failure, delivers on the main thread and is bound to the view's lifecycle. A successful
 * response with data goes to loadLiveData; any other outcome hides loading and reports an error.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvProgram;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ZhiBoRoomPresenter extends BasePresenter<ZhiBoRoomContract.Model, ZhiBoRoomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    public String getChannelName() {
        return channelName;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    /**
     * These are read when the response arrives, not when the request starts, so a value changed in
     * between is the one used.
     */
    String playUrl;
    String channelName;
    String channelLogo;
    @Inject
    public ZhiBoRoomPresenter(ZhiBoRoomContract.Model model, ZhiBoRoomContract.View rootView) {
        super(model, rootView);
    }

    public void loadPrograms(String channelId, String type, String date, int userId) {

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }

        if (userId != 0) {
            params.put("user_id", userId + "");
        }

        // The channel id must parse as an int: a null or non-numeric value throws
        // NumberFormatException here, before any request is made.
        mModel.getProgramsInfo(1020,Integer.parseInt(channelId),type,date)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FusionTvProgram>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<FusionTvProgram> tvProgramBaseEntity) {
                        handleLiveResult(tvProgramBaseEntity);
                    }

                    public void handleLiveResult(BaseEntity<FusionTvProgram> tvProgramBaseEntity) {

                        mRootView.hideLoading();
                        // A response needs both the success flag and non-null data. A successful
                        // response with null data is shown as an error.
                        if (tvProgramBaseEntity.isSuccess() && tvProgramBaseEntity.getData() != null) {
                            mRootView.loadLiveData(tvProgramBaseEntity.getData().toTvProgram(getChannelName(),getChannelLogo(),getPlayUrl()));
                        } else {
                            mRootView.loadLiveDataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.loadLiveDataError();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is dropped only after the base class has finished its own cleanup.
        this.mErrorHandler = null;
    }
}
