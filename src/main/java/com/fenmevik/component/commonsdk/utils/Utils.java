package com.fenmevik.component.commonsdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The running Application, and the activity that holds a view.
 */
public class Utils {

    /**
     * The Application of the running process.
     */
    @SuppressLint("PrivateApi")
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static Context getAppContext() {
        return getApp();
    }

    public static Context getContext() {
        return getApp();
    }

    /**
     * The activity whose context the view was made with, or null.
     */
    public static FragmentActivity getFragmentActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static FragmentActivity getActivity(View view) {
        return getFragmentActivity(view);
    }

    public static FragmentActivity getActivityFromView(View view) {
        return getFragmentActivity(view);
    }
}
