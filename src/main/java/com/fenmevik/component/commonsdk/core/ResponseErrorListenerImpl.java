package com.fenmevik.component.commonsdk.core;

import android.content.Context;

import com.fenmevik.component.commonsdk.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * 展示 {@link ResponseErrorListener} 的用法: 请求出错时记录错误并提示用户
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t, "request failed");
        String msg = "未知错误";
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        }
        ToastUtils.show(msg);
    }

    private String convertStatusCode(HttpException httpException) {
        int code = httpException.code();
        if (code == 500) {
            return "服务器发生错误";
        } else if (code == 404) {
            return "请求地址不存在";
        } else if (code == 403) {
            return "请求被服务器拒绝";
        } else if (code == 307) {
            return "请求被重定向到其他页面";
        }
        return httpException.message();
    }
}
