/* Stand-in for Shanyan's ActionListener (com.chuanglan.shanyan_sdk, not served): the auth page's control events. */
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int id, int action, String json);
}
