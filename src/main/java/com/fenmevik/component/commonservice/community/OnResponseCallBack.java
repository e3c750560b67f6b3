/*
 * Result callback for the community user calls: success, or failure with an error message.
 */
package com.fenmevik.component.commonservice.community;

public interface OnResponseCallBack {
    void onSuccess();
    void onFail(String errorMessage);
}
