package com.fenmevik.component.commonservice.commonpage;

/**
 * Result of a like request: true when the news is now liked.
 */
public interface OnNewsServiceCallBack {
    void onResult(boolean isLike);
}
