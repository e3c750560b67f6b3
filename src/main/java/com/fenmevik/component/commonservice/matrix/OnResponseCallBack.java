package com.fenmevik.component.commonservice.matrix;

/**
 * Has no success method, unlike the community package's callback of the same name.
 */
public interface OnResponseCallBack {
    void onFail(String errorMessage);
}
