package com.fenmevik.component.commonpage.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.utils.ToastUtils;

/**
 * Hands a link or an app start to the apps installed on the device.
 */
public class OtherAppUtil {

    /**
     * Opens the url in the device's browser.
     */
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("未找到可打开链接的浏览器");
        }
    }

    /**
     * Starts the app named by its package; when it is not installed, opens its download link.
     */
    public static void openApp(Context context, String packageName, String downloadUrl) {
        Intent launch = TextUtils.isEmpty(packageName) ? null
                : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        } else {
            openBrowser(context, downloadUrl);
        }
    }
}
