/* Stand-in for Shanyan's OneKeyLoginListener (com.chuanglan.shanyan_sdk, not served): the result of a one-click login. */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
