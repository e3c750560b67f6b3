/*
 * Pass-through global HTTP handler: the framework gives it each request before it is sent and each
 * response, with its body text, before the caller gets it, and both are returned unchanged.
 */
package com.fenmevik.component.commonsdk.core;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * {@link GlobalHttpHandler} 可以让客户端有能力在获取服务器返回的数据之前对数据进行加工处理<p>
 * 此实现直接返回原始的请求与响应
 *
 * ================================================
 */

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    /**
     * 这里可以在请求服务器之前可以拿到 {@link Request}, 做一些操作比如给 {@link Request} 统一添加 token 或者 header 以及参数加密等操作
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
