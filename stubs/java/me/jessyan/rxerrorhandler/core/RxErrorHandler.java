/*
 * Stand-in for RxErrorHandler (JessYanCoding, me.jessyan.rxerrorhandler), not served by Maven
 * Central: written from this project's callers. Hands each stream error to the app's
 * ResponseErrorListener (set in GlobalConfigModule; MVPArms' AppDelegate builds this).
 */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.support.annotation.Nullable;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(Context context, @Nullable ResponseErrorListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void handleError(Throwable t) {
        if (mListener != null) {
            mListener.handleResponseError(mContext, t);
        }
    }
}
