/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. The framework's interceptor on the app's OkHttpClient: it runs the
 * GlobalHttpHandler hooks around each exchange. Level says how much is logged; the app only asks
 * for NONE, so nothing is logged.
 */
package com.jess.arms.http.log;

import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        return mHandler.onHttpResultResponse(bodyText(response), chain, response);
    }

    /** The body as text when it is text (JSON, XML, plain, HTML); read without consuming it. */
    @Nullable
    private static String bodyText(Response response) throws IOException {
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        if (type == null) {
            return null;
        }
        String subtype = type.subtype().toLowerCase();
        boolean text = "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml");
        return text ? response.peekBody(Long.MAX_VALUE).string() : null;
    }

    public enum Level {
        /** Log nothing. */
        NONE
    }
}
