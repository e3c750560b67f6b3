/*
 * Adds and removes session-based authentication query parameters on URLs. appendAuthParams handles
 * URLs containing the video keyword separately: only when a session id exists does it append a
 * path segment, an MD5-derived token and the id. All other URLs always get the source, the token
 * and both spellings of the session id. stripAuthParams rebuilds a URL from scheme, host, port and
 * path and copies back each query parameter except those four names.
 */
package com.fenmevik.component.commonpage.util;

import android.net.Uri;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

/**
 * url鉴权参数的拼接与过滤
 */
public class UrlAuthUtil {
    private static String videoKeyword = "qukanvideo";

    /**
     * url拼接地址
     *
     * @param url
     * @return
     */
    public static String appendAuthParams(String url) {
        // This is a substring match anywhere in the URL, including query values.
        if (url.contains(videoKeyword)) {//快视频链接只添加token和id
            if (!TextUtils.isEmpty(UserConfigUtil.getSessionId()) && !TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                url = url + "/jumping";
                // The token is the MD5 of a fixed prefix joined to the session id.
                url = UrlUtil.appendParam(url, "token", MD5Util.md5("1020" + UserConfigUtil.getSessionId()));
                url = UrlUtil.appendParam(url, "id", UserConfigUtil.getSessionId());
            }
        } else {
            url = UrlUtil.appendParam(url, "stemFrom", "Android");
            url = UrlUtil.appendParam(url, "token", UserConfigUtil.getSessionId());
            url = UrlUtil.appendParam(url, "sessionId", UserConfigUtil.getSessionId());
            url = UrlUtil.appendParam(url, "sessionid", UserConfigUtil.getSessionId());
        }
        return url;
    }
    /**
     * 过滤掉url上的鉴权参数。
     *
     * @param nativeUrl
     * @return
     */
    public static String stripAuthParams(String nativeUrl) {
        Uri uri;
        try {
            // # is escaped first so Uri.parse keeps it inside the query instead of starting a
            // fragment; a=1#2 stays a parameter value.
            nativeUrl = nativeUrl.replace("#", "%23");
            uri = Uri.parse(nativeUrl);
            StringBuilder urlBuilder = new StringBuilder();
            // getPort returns -1 when the URL has no explicit port, so the port is written only
            // when one is present.
            if (uri.getPort() > 0) {
                urlBuilder.append(uri.getScheme());
                urlBuilder.append("://");
                urlBuilder.append(uri.getHost());
                urlBuilder.append(":");
                urlBuilder.append(uri.getPort());
                urlBuilder.append(uri.getPath());
            } else {
                urlBuilder.append(uri.getScheme());
                urlBuilder.append("://");
                urlBuilder.append(uri.getHost());
                urlBuilder.append(uri.getPath());
            }
            boolean isfirst = true;
            // Repeated names appear once here, and getQueryParameter returns only the first value,
            // so duplicate keys collapse to their first value.
            for (String queryParam : uri.getQueryParameterNames()) {
                if (TextUtils.equals("stemFrom", queryParam) || TextUtils.equals("token", queryParam)
                        || TextUtils.equals("sessionid", queryParam) || TextUtils.equals("sessionId", queryParam)) {
                    continue;
                }
                if (isfirst) {
                    isfirst = false;
                    // Values come back decoded from getQueryParameter and are re-encoded with
                    // Uri.encode, while names are copied as returned.
                    urlBuilder.append("?" + queryParam + "=" + Uri.encode(uri.getQueryParameter(queryParam)));
                } else {
                    urlBuilder.append("&" + queryParam + "=" + Uri.encode(uri.getQueryParameter(queryParam)));
                }
            }
            // User info is not carried over, because only scheme, host, port, path and the kept
            // query are rebuilt.
            return urlBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a failure the input is returned with # already replaced by %23.
        return nativeUrl;
    }

}
