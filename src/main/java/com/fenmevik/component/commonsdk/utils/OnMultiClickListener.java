/*
 * Click listener base that forwards a click to onSafeClick only when at least 1000 ms have passed
 * since the last forwarded click.
 */
package com.fenmevik.component.commonsdk.utils;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {

    /**
     * Static, so the one-second window is shared by all instances: a click on one view suppresses
     * clicks on any other view in that second.
     */
    private static long lastClickTime;


    /**
     * 防止重复点击的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 1000) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);

}
