/*
 * Declares an IProvider service with two argument-less actions and showLoginPoint. showLoginPoint
 * takes an Activity and reports through the nested LoginPointCallBack: onSuccess, or onFail with a
 * message.
 */
package com.fenmevik.component.commonservice.mine;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MineService extends IProvider {
    void uploadClientInfo();

    void autoLogin();

    void showLoginPoint(Activity activity, LoginPointCallBack pointCallBack);

    interface LoginPointCallBack {
        void onSuccess();

        void onFail(String msg);
    }
}
