/*
 * Wraps logging: logHttp writes to the Android log behind an on/off switch, while the other three
 * methods forward to the Logger library unconditionally.
 */
package com.fenmevik.component.commonsdk.utils.log;

import android.util.Log;

import com.orhanobut.logger.Logger;

public class LogUtils {

    /**
     * Starts true and only gates logHttp, so setEnabled(false) leaves the Logger-based methods
     * unaffected.
     */
    private static boolean enabled = true;

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void logHttp(String tag, String message) {
        if (enabled)
            Log.d(tag, "http: " + message);
    }

    public static void logDebug(String msg, Object... args) {
        Logger.d(msg, args);
    }

    public static void logInfo(String msg, Object... args) {
        Logger.i(msg, args);
    }

    public static void logError(String msg, Object... args) {
        Logger.e(msg, args);
    }


}
