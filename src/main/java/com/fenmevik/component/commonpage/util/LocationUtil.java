/*
 * Wraps the AMap location client for two uses that share static state. requestLocation asks for
 * fine-location permission, then runs a single high-accuracy fix on a lazily created, reused
 * client and reports coordinates or an error code to the caller's CallBack.
 * startBackgroundLocation replaces any previous background client with a new one that sends
 * periodic fixes as JSON to a WebView's JavaScript under a foreground notification. That client
 * stops itself after a computed number of reports, and stopBackgroundLocation can stop it sooner.
 * Successful fixes from both paths update LocationConstant.
 */
package com.fenmevik.component.commonpage.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.entity.LanXiLocationBean;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationConstant;
import com.fenmevik.component.commonres.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.utils.GsonUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

public class LocationUtil {

  /**
   * Created on the first granted request and then kept for the process; its option object is built
   * at the same time and reused.
   */
  private static AMapLocationClient locationClient;

  private static AMapLocationClientOption locationOption;

  /**
   * Independent of locationClient; each startBackgroundLocation call destroys the previous
   * instance and builds a new one.
   */
  private static AMapLocationClient backgroundClient;

  /**
   * Process-wide flags, so the notification channel is created and the manager looked up only
   * once.
   */
  private static boolean channelCreated;
  private static NotificationManager notificationManager;

  public static void requestLocation(Context context, CallBack callBack) {
    if (callBack == null) {
      return;
    }
    // The cast requires an activity extending FragmentActivity; any other Context throws before
    // the permission prompt and outside the try block.
    PermissionsTipUtil.requestPermissionsWithTip((FragmentActivity) context, "APP将申请定位权限权限用于提供地图功能",
        false,
        new PermissionsTipUtil.PermissionsTipCallBack() {
          @Override
          public void onResult(Boolean result) {
            try {
              if (result) {
                if (locationClient == null) {
                  // 初始化定位

                  locationClient = new AMapLocationClient(context.getApplicationContext());
                  //初始化定位参数
                  locationOption = new AMapLocationClientOption();
                  //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                  locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                  locationOption.setInterval(2000L);
                  // One-shot mode matches the listener below, which expects a single callback and
                  // then stops the client and unregisters itself.
                  locationOption.setOnceLocation(true);
                  locationOption.setNeedAddress(true);
                }
                // Stops any request still running from a previous call before a new listener is
                // attached.
                locationClient.stopLocation();
                //设置定位监听
                locationClient.setLocationListener(new AMapLocationListener() {
                  @Override
                  public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                      if (amapLocation.getErrorCode() == 0) {
                        LocationConstant.lat = String.valueOf(amapLocation.getLatitude());
                        LocationConstant.lon = String.valueOf(amapLocation.getLongitude());
                        callBack.onLocationSuccess(
                            String.valueOf(amapLocation.getLatitude()),
                            String.valueOf(amapLocation.getLongitude()));
                      } else {
                        if (amapLocation.getErrorCode() == 13) {
                          callBack.onLocationError(amapLocation.getErrorCode());
                        } else {
                          callBack.onLocationError(amapLocation.getErrorCode());
                        }
                      }
                      // Stops and unregisters on every non-null result, so listeners from repeated
                      // calls do not accumulate on the shared client.
                      locationClient.stopLocation();
                      locationClient.unRegisterLocationListener(this);
                    }
                  }
                });
                //设置定位参数
                locationClient.setLocationOption(locationOption);
                // 启动定位
                locationClient.startLocation();
              } else {
                // A denied permission only shows a toast; the callback is not invoked in that
                // case.
                ToastUtils.show("您已禁止定位权限，请去设置页面开启定位权限");
              }
            } catch (Exception e) {
              e.printStackTrace();
              // Any exception during setup is reported through onLocationError with the library's
              // unknown error code.
              callBack.onLocationError(AMapLocation.ERROR_CODE_UNKNOWN);
            }
          }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
  }


  public static void startBackgroundLocation(WebView webView, int totalTime,
      int time, int id) {
    try {
      if (backgroundClient != null) {
        backgroundClient.stopLocation();
        backgroundClient.disableBackgroundLocation(true);
        backgroundClient.onDestroy();
      }
      // Sets how many reports are made before tracking stops: whole intervals plus one, so
      // totalTime 60 and time 10 give 7. time must be non-zero.
      int trackCount = totalTime / time + 1;
      // 初始化定位
      backgroundClient = new AMapLocationClient(webView.getContext().getApplicationContext());
      //初始化定位参数
      AMapLocationClientOption backgroundLocOption = new AMapLocationClientOption();
      //设置定位监听
      backgroundClient.setLocationListener(new AMapLocationListener() {

        // Counts every callback, including null and failed results, because it is incremented
        // outside the null check.
        private int reportCount;

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
          LanXiLocationBean locationBean = new LanXiLocationBean();
          if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
              LocationConstant.lat = String.valueOf(amapLocation.getLatitude());
              LocationConstant.lon = String.valueOf(amapLocation.getLongitude());
              locationBean.setLat(LocationConstant.lat);
              locationBean.setLon(LocationConstant.lon);
            } else {
              // Error 13 shows a toast and leaves lat and lon unset in the bean; other errors
              // resend the last known coordinates from LocationConstant.
              if (amapLocation.getErrorCode() == 13) {
                ToastUtils.show("请去设置页面检查网络以及定位权限是否开启");
              } else {
                //定位失败时回传上次的经纬度
                locationBean.setLat(LocationConstant.lat);
                locationBean.setLon(LocationConstant.lon);
              }
            }
            //抛出结果到h5
            locationBean.setId(id);
            String current = GsonUtil.toJson(locationBean);
            // The JSON is placed inside single quotes in a call to backgroundLocationResult, which
            // the page must define; the returned value is ignored.
            webView.evaluateJavascript("javascript:backgroundLocationResult('" + current + "')",
                new ValueCallback<String>() {
                  @Override
                  public void onReceiveValue(String value) {
                    //js执行结果回调
                    onJsResult(value);
                  }

                  public void onJsResult(String value) {

                  }
                });
          }
          reportCount++;
          // The check is strictly greater, so with trackCount 7 the client stops after the 8th
          // callback.
          if (reportCount > trackCount) {
            backgroundClient.stopLocation();
            backgroundClient.disableBackgroundLocation(true);
          }
        }
      });
      //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
      backgroundLocOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      // time is in seconds and the interval is in milliseconds, so 10 becomes 10000.
      backgroundLocOption.setInterval(time * 1000);
      // Tracking runs in background mode tied to the notification built below.
      backgroundClient
          .enableBackgroundLocation(99, buildForegroundNotification(webView.getContext()));
      //设置定位参数
      backgroundClient.setLocationOption(backgroundLocOption);
      // 启动定位
      backgroundClient.startLocation();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @SuppressLint("NewApi")
  private static Notification buildForegroundNotification(Context context) {
    Notification.Builder builder;
    // Android O and later need a notification channel, which here uses the package name as its id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (notificationManager == null) {
        notificationManager = (NotificationManager) context.getSystemService(
            Context.NOTIFICATION_SERVICE);
      }
      String channelId = context.getPackageName();
      if (!channelCreated) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId,
            "BackgroundLocation",
            NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setShowBadge(true);
        notificationManager.createNotificationChannel(notificationChannel);
        channelCreated = true;
      }
      builder = new Notification.Builder(context.getApplicationContext(), channelId);
    } else {
      builder = new Notification.Builder(context.getApplicationContext());
    }
    builder.setSmallIcon(R.mipmap.ic_app_logo)
        .setContentTitle(context.getResources().getString(R.string.global_app_name))
        .setContentText("正在后台运行")
        .setWhen(System.currentTimeMillis());
    // build() is used from Jelly Bean on, and older versions use getNotification().
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      return builder.build();
    } else {
      return builder.getNotification();
    }
  }

  /**
   * Stops tracking and leaves background mode, but keeps the client; the next
   * startBackgroundLocation destroys it.
   */
  public static void stopBackgroundLocation() {
    if (backgroundClient != null) {
      backgroundClient.stopLocation();
      backgroundClient.disableBackgroundLocation(true);
    }
  }

  /**
   * Receives one-shot results, with lat and lon passed as decimal strings produced by
   * String.valueOf.
   */
  public interface CallBack {

    void onLocationSuccess(String lat, String lon);

    void onLocationError(int errorInt);
  }
}
