package com.fenmevik.component.commonservice.matrix;

/**
 * Hears only success, with the response as JSON, unlike the community package's callback of the
 * same name.
 */
public interface OnResponseCallBack {
    void onSuccess(String response);
}
