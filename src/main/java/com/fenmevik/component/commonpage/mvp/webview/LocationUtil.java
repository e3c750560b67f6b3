package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;

public class LocationUtil {

    private WeakReference<Activity> activityRef;

    public LocationUtil(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 调用高德地图
     *
     * @param context 上下文
     * @param lat     纬度
     * @param lon     经度
     */
    public void openAmap(Context context, String lat, String lon, String appName) {
        // Coordinates and app name are joined into the Uri unencoded, so they must not contain
        // characters that break the query.
        if (isAppInstalled("com.autonavi.minimap")) {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("androidamap://navi?sourceApplication=" + appName + "&poiname="
                            + "fangheng&lat=" + lat + "&lon=" + lon + "&dev=" + 1 + "&style=" + 2));
            context.startActivity(intent);
        } else {
            ToastUtils.show("请先安装高德地图");
        }
    }

    /**
     * 调用百度地图
     *
     * @param context 上下文
     * @param lat     纬度
     * @param lon     经度
     * @param appName app名称
     */
    public void openBaiduMap(Context context, String lat, String lon, String appName) {
        if (isAppInstalled("com.baidu.BaiduMap")) {
            //gcj02算国内偏移的经纬度bd09ll算百度的
            Intent intent = null;
            // coord_type=gcj02 tells Baidu the coordinates are GCJ-02, the same values passed to
            // Amap, rather than its own BD-09. If the Uri fails to parse, nothing opens and no
            // message is shown.
            try {
                intent = Intent.getIntent("baidumap://map/navi?location=" + lat + "," + lon +
                        "&src=andr.demoapp." + appName + "&coord_type=gcj02");
                context.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show("请先安装百度地图");
        }
    }

    /**
     * @param packageName apk包名（例如：com.baidu.BaiduMap，com.autonavi.minimap）
     * @return true 安装  false 未安装
     */
    public boolean isAppInstalled(String packageName) {
        // A null or empty name counts as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager pm = activityRef.get().getPackageManager();
        try {
            // Apps removed with their data kept are not matched, and these then count as not
            // installed.
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
