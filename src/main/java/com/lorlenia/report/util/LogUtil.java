package com.lorlenia.report.util;

import android.util.Log;

/**
 * The report SDK's log; it writes only when made with debug on.
 */
public class LogUtil {
    private static final String TAG = "ReportManager";
    private static boolean debug;

    public LogUtil(boolean debug) {
        LogUtil.debug = debug;
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static void log(String msg) {
        d(msg);
    }
}
