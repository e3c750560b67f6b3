package com.fenmevik.component.commonsdk.http.Interceptor;

import android.text.TextUtils;

import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The OkHttp interceptors of the app's requests.
 */
public class InterceptorUtil {

    /**
     * Logs requests that fail without a response, then lets the failure go on.
     */
    public static Interceptor errorInterceptor() {
        return chain -> {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                LogUtils.logError("request failed: %s %s", chain.request().url(), e);
                throw e;
            }
        };
    }

    /**
     * Adds the client's headers: platform, app version and device id.
     */
    public static Interceptor headerInterceptor() {
        return chain -> {
            Request request = chain.request().newBuilder()
                    .header("platform", "android")
                    .header("version", HttpRequestUtil.encodeHeaderValue(AppUtil.getVersionName()))
                    .header("deviceId", HttpRequestUtil.encodeHeaderValue(AppUtil.getDeviceId(Utils.getApp())))
                    .build();
            return chain.proceed(request);
        };
    }

    /**
     * Logs each request and response with its headers, not its body (a body can hold a token).
     */
    public static Interceptor logInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> LogUtils.logHttp("Http", message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        return interceptor;
    }

    /**
     * Logs responses the server answered with an error status.
     */
    public static Interceptor responseInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());
            if (!response.isSuccessful()) {
                LogUtils.logError("http %d: %s", response.code(), response.request().url());
            }
            return response;
        };
    }

    /**
     * Sends the login: while a token is stored, every request carries it ("token", "sessionId",
     * "userId" headers); the "token: true" mark of requests that need it is replaced by it, and
     * dropped when there is none.
     */
    public static Interceptor tokenInterceptor() {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder().removeHeader("token");
            String token = UserConfigUtil.getToken();
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", HttpRequestUtil.encodeHeaderValue(token))
                        .header("sessionId", HttpRequestUtil.encodeHeaderValue(UserConfigUtil.getSessionId()))
                        .header("userId", HttpRequestUtil.encodeHeaderValue(UserConfigUtil.getUserId()));
            }
            return chain.proceed(builder.build());
        };
    }

    /**
     * Fails a request at once when the device has no network.
     */
    public static Interceptor networkInterceptor() {
        return chain -> {
            if (!NetUtils.isNetworkAvailable(Utils.getApp())) {
                throw new IOException("网络不可用");
            }
            return chain.proceed(chain.request());
        };
    }
}
