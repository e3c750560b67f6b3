/*
 * Splits a URL string into a path and a map of query parameters, returned in a UrlEntity whose
 * path and params stay null for null, empty or whitespace-only input. Links whose host is
 * auth_link or link take a separate route first, so that a redirect target carrying its own query
 * is not broken apart.
 */
package com.fenmevik.component.commonsdk.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ApiUtil {


    public static UrlEntity parseUrl(String url) {

        UrlEntity urlEntity = new UrlEntity();
        if (url == null) {
            return urlEntity;
        }

        url = url.trim();

        if (url.equals("")) {
            return urlEntity;
        }


        //auth_link或link链接，redirect_url带参数时整体保留
        if (TextUtils.equals(Uri.parse(url).getHost(), "auth_link") || TextUtils.equals(Uri.parse(url).getHost(), "link")) {

            String[] temp = url.split("redirect_url=");

            if (temp.length >= 2 && temp[1].contains("?")) {

                urlEntity.params = new HashMap<>();
                urlEntity.params.put("redirect_url", temp[1]);

                return urlEntity;
            }


        }

        // Text before the first '?' becomes the path; only the part between the first and second
        // '?' is parsed as the query.
        String[] temp = url.split("\\?");

        urlEntity.path = temp[0];

        if (temp.length == 1) {
            return urlEntity;
        }

        String[] params = temp[1].split("&");

        urlEntity.params = new HashMap<>();
        for (String param : params) {
            // A pair without '=' maps to an empty string, a value containing '=' keeps only the
            // part before the next '=' ("a=b=c" gives a to b), and a repeated key keeps its last
            // value.
            String[] entity = param.split("=");
            urlEntity.params.put(entity[0], entity.length > 1 ? entity[1] : "");
        }

        return urlEntity;

    }


    public static class UrlEntity {

        String path;

        Map<String, String> params;


        public Map<String, String> getParams() {
            return params;
        }
    }


}
