package com.fenmevik.component.commonsdk.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Adds query parameters to URLs.
 */
public class UrlUtil {

    /**
     * Appends key=value (value URL-encoded) with '?' or '&amp;', before any fragment. An empty url is
     * returned unchanged.
     */
    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        String separator = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        return url + separator + key + "=" + Uri.encode(value == null ? "" : value) + fragment;
    }

    public static String addParam(String url, String key, String value) {
        return appendParam(url, key, value);
    }
}
