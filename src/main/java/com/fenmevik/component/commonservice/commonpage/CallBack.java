package com.fenmevik.component.commonservice.commonpage;

/**
 * Whether a request of a service succeeded.
 */
public interface CallBack {
    void onResult(boolean success);
}
