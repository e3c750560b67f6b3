/*
 * Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout): scales a view's fixed width and height
 * from the design size declared in the manifest (meta-data design_width / design_height) to the
 * screen.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {

    public static void autoSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        Context context = view.getContext();
        int designWidth = designSize(context, "design_width");
        int designHeight = designSize(context, "design_height");
        if (params == null || designWidth <= 0 || designHeight <= 0) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (params.width > 0) {
            params.width = params.width * metrics.widthPixels / designWidth;
        }
        if (params.height > 0) {
            params.height = params.height * metrics.heightPixels / designHeight;
        }
        view.setLayoutParams(params);
    }

    private static int designSize(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt(key, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
