package com.fenmevik.component.commonsdk.http.Interceptor;

/**
 * Common request parameters.
 */
public class BaseParams {
    private static final BaseParams instance = new BaseParams();

    public static BaseParams getInstance() {
        return instance;
    }

    /**
     * Current time in seconds, as the server's request parameters take it.
     */
    public String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
