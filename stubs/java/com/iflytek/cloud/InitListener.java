/* Stand-in for iFlytek's InitListener (com.iflytek.cloud, not served): the engine's start-up result, 0 for success. */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
