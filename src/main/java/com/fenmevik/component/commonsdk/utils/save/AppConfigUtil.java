/*
 * Persists the chosen environment index and the app version in MMKV through MMKVUtil. The build's
 * AppSettings.environment picks the default index used when none is stored.
 */
package com.fenmevik.component.commonsdk.utils.save;

import com.fenmevik.res.AppSettings;

public class AppConfigUtil {
    public static int getEnvironment() {
        // A stored value always wins, and the build type only chooses the fallback. Example: a Dev
        // build with nothing saved returns 0, but after setEnvironment(2) it returns 2.
        switch (AppSettings.environment) {
            case Dev:
                return (int) MMKVUtil.getInstance().get("environment", 0);

            case Test:
                return (int) MMKVUtil.getInstance().get("environment", 1);

            default:
                // Every environment other than Dev and Test falls back to 2.
                return (int) MMKVUtil.getInstance().get("environment", 2);
        }
    }

    /**
     * The stored app config for AppSettings.init: the index of the chosen environment.
     */
    public static Object getAppConfig() {
        return getEnvironment();
    }

    public static void setEnvironment(int environment) {
        MMKVUtil.getInstance().put("environment", environment);
    }

    public static String getAppVersion() {
        return (String) MMKVUtil.getInstance().get("appconfigutil_app_version", "");
    }

    public static void setAppVersion(String appVersion) {
        MMKVUtil.getInstance().put("appconfigutil_app_version", appVersion);
    }


}
