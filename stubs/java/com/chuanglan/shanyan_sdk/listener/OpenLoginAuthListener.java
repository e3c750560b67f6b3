/* Stand-in for Shanyan's OpenLoginAuthListener (com.chuanglan.shanyan_sdk, not served): the result of opening the auth page. */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
