package com.fenmevik.component.commonservice.commonpage;

/**
 * The data a service fetched, or null when the request failed.
 */
public interface ServiceCallBack<T> {
    void onResult(T result);
}
