package com.fenmevik.component.commonservice.matrix;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 矩阵接口
 */
public interface MatrixSubscribeService extends IProvider {
    /**
     * The callback here can only report success; a failure produces no call.
     */
    void subscribeMatrix(int matrixId, boolean isSubscribed, OnResponseCallBack responseCallBack);
}
