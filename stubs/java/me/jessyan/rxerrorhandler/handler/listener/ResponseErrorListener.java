/*
 * Stand-in for RxErrorHandler (JessYanCoding, me.jessyan.rxerrorhandler), not served by Maven
 * Central: written from this project's callers. The app's one place that handles a failed request.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
