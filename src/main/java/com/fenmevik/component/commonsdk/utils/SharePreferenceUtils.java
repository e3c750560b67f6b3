/*
 * Stores and reads boolean flags in one private preferences file named "sp_name", caching the
 * SharedPreferences object on first use.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sp操作类
 */

public class SharePreferenceUtils {
    private static SharedPreferences sharedPreferences;

    public static void saveBoolean(Context context, String key, boolean value) {
        // The first caller's context opens the file and later calls ignore their context; commit
        // writes synchronously, blocking until the value is stored.
        if (sharedPreferences == null) sharedPreferences = context.getSharedPreferences("sp_name", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        if (sharedPreferences == null) sharedPreferences = context.getSharedPreferences("sp_name", Context.MODE_PRIVATE);
        // A key that was never saved reads as false.
        return sharedPreferences.getBoolean(key, false);
    }
}
