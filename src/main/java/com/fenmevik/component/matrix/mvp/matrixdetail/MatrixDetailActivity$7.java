package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * Handles the editSubscribeData result. isSubscribe is the state before the request, so true means
 * this was an unsubscribe.
 */
class MatrixDetailActivity$7 extends BaseObserver<BaseEntity>{
    final boolean isSubscribe;
    final MatrixDetailActivity activity;

    MatrixDetailActivity$7(MatrixDetailActivity activity, boolean isSubscribe) {
        this.activity = activity;
        this.isSubscribe = isSubscribe;
    }

    @Override
    public void handleNext(BaseEntity entity) {
        if (entity.isSuccess()) {
            //订阅状态发送改变
            EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
            ToastUtils.show(this.isSubscribe ? "取消订阅成功" : "订阅成功");
            this.activity.loadData();
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }

    @Override
    public void handleError(Throwable e) {

    }
}
