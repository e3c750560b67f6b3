/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. Hooks that see every request before it is sent and every response before
 * Retrofit reads it.
 */
package com.jess.arms.http;

import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /** After the response arrives; httpResult is its body as text (null for non-text bodies). */
    Response onHttpResultResponse(@Nullable String httpResult, Interceptor.Chain chain, Response response);

    /** Before the request goes out; returns the request to send. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
