/* Stand-in for Shanyan's GetPhoneInfoListener (com.chuanglan.shanyan_sdk, not served): the result of the phone-number prefetch. */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
