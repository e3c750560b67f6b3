/*
 * Reads and writes one JSON string of view settings under the viewConfig key in MMKVUtil storage;
 * get falls back to an empty string.
 */
package com.fenmevik.component.commonsdk.config;

import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;

public class ConfigSPUtil {

    public static final String VIEW_CONFIG= "viewConfig";//视图配置信息

    public static String getConfigJson() {
        return (String) MMKVUtil.getInstance().get(VIEW_CONFIG, "");
    }

    public static void setConfigJson(String json) {
        MMKVUtil.getInstance().put(VIEW_CONFIG, json);
    }
}
