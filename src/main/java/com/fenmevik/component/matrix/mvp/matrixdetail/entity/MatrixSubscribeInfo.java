package com.fenmevik.component.matrix.mvp.matrixdetail.entity;

/**
 * Subscription state of a matrix account: whether the user subscribes it (isSub 1) and how many do.
 */
public class MatrixSubscribeInfo {
    private int isSub;
    private int count;

    public int getIsSub() {
        return isSub;
    }

    public int getCount() {
        return count;
    }
}
