package com.fenmevik.component.commonsdk.http.Interceptor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HttpRequestUtil {

    /**
     * Header values may hold only printable ASCII; other characters are URL-encoded (UTF-8).
     */
    public static String encodeHeaderValue(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c > '\u001f' && c < '\u007f') {
                out.append(c);
            } else {
                try {
                    out.append(URLEncoder.encode(String.valueOf(c), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out.toString();
    }
}
