/*
 * Keeps at most one floating overlay view attached to the system window manager, held in static
 * fields. Each addWindowView call rebuilds the window params, detaches any previous view, and
 * attaches the new one at the left edge near the bottom of the screen. removeWindowView detaches
 * the current view and forgets it.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.fenmevik.component.commonsdk.utils.ViewUtil;

public class FloatWindowManager {
    private static WindowManager mWindowManager;
    private static ViewGroup windowView;//需要显示的view
    private static WindowManager.LayoutParams layoutParams;

    /**
     * 创建window
     */
    private static void creatWindow(Context context) {
        try {
            mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(context.getApplicationContext().WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();
            // TYPE_APPLICATION_OVERLAY is the overlay type Android requires from 8.0 on; older
            // versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            // Not focusable, so key input stays with the app underneath; not touch-modal, so
            // touches outside the view pass through.
            layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // With top gravity, y is the view's top edge, e.g. a 1920px-tall display at density 3
            // gives 1920 - 300 = 1620, 100dp above the bottom.
            layoutParams.y = mWindowManager.getDefaultDisplay().getHeight() - (int) ViewUtil.dp2px(context, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将要展示的view添加到window中
     */
    public static void addWindowView(ViewGroup view) {
        if (view == null)
            return;
        creatWindow(view.getContext());
        if (mWindowManager != null && layoutParams != null) {
            // An earlier view is detached first, so repeated calls swap the shown view rather than
            // stacking views.
            if (windowView != null)
                mWindowManager.removeView(windowView);
            mWindowManager.addView(view, layoutParams);
            windowView = view;
        }
    }

    /**
     * 清除window中的view
     */
    public static void removeWindowView() {
        if (mWindowManager != null && layoutParams != null) {
            if (windowView != null) {
                mWindowManager.removeView(windowView);
                // Clearing the field makes a second removal do nothing.
                windowView = null;
            }
        }
    }
}
