/*
 * Checks the server for a newer app version and, when one exists, shows an upgrade dialog whose
 * download request starts a DownloadManager with a progress dialog. checkAppUpdate runs the
 * request on the IO scheduler and handles the result on the main thread. It stores the
 * allow-comment flag, then uses compareVersion to compare the server's version code with the
 * installed version name. Each branch reports to the optional listener once: onUpdateShown after
 * the dialog is shown, and onNoUpdate on an error, an unsuccessful response, missing data, a
 * version that is not newer, or status 0.
 */
package com.fenmevik.component.commonpage.util;

import android.app.ProgressDialog;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.mvp.upgrade.VersionUpgradeDialog;
import com.fenmevik.component.commonpage.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonpage.mvp.upgrade.down.DownloadManager;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 更新App工具类
 */
public class AppUpdateUtil {

  /**
   * 比較兩個 字符串 型的版本號
   * 版本号需要為數字，以"." 進行分割，片段數不等長也可進行比較
   *
   * @param version1
   * @param version2
   * @return 1, 當 version1 大於 version2；-1, 當 version1 小於 version2；相等或解析失败时返回 0
   */
  public static int compareVersion(String version1, String version2) {
    // Stays 0 and is returned only when parsing throws, for example on a non-numeric segment or a
    // null argument.
    int result = 0;
    try {
      if (version1.equals(version2)) {
        return 0;
      }
      String[] v1Strs = version1.split("\\.");
      String[] v2Strs = version2.split("\\.");
      int minLen = Math.min(v1Strs.length, v2Strs.length);
      // This is reached only when a string is made solely of dots, because split drops trailing
      // empty strings. Such input returns -1 whichever side it is on.
      if (minLen == 0) {
        return -1;
      }
      int diff = 0;
      for (int i = 0; i < minLen; i++) {
        // Segments compare as integers, so "1.10" beats "1.9" (10 - 9 = 1), and the first
        // differing segment decides the result.
        diff = Integer.parseInt(v1Strs[i]) - Integer.parseInt(v2Strs[i]);
        if (diff != 0) {
          break;
        }
      }
      if (diff == 0) {
        // Extra trailing segments count only if one of them is above zero, so "1.2.0" equals "1.2"
        // while "1.2.1" is newer.
        for (int i = minLen; i < v1Strs.length; i++) {
          if (Integer.parseInt(v1Strs[i]) > 0) {
            return 1;
          }
        }
        for (int i = minLen; i < v2Strs.length; i++) {
          if (Integer.parseInt(v2Strs[i]) > 0) {
            return -1;
          }
        }
        return 0;
      } else {
        return diff > 0 ? 1 : -1;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 对比版本后的回调。
   */
  public interface AppUpdateListener {
    /**
     * 有版本更新，并且弹出dialog层。
     */
    void onUpdateShown();

    /**
     * 无版本更新
     */
    void onNoUpdate();
  }


  /**
   * 从服务器获取版本信息，进行判断是否显示升级dialog。
   *
   * @param mCommonService
   * @param activity       提供FragmentActivity用于显示dialog。
   * @param updateListener
   */
  public static void checkAppUpdate(CommonPageService mCommonService, FragmentActivity activity,
                                    AppUpdateListener updateListener) {
// 版本更新
    mCommonService.getAppUpgrade(1020, "Android")

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<BaseEntity<AppUpgrade>>() {
              @Override
              public void handleError(Throwable e) {
                // Network and parse failures are reported as no update, so callers only deal with
                // the two listener outcomes.
                if (updateListener != null) {
                  updateListener.onNoUpdate();
                }
              }

              @Override
              public void handleNext(BaseEntity<AppUpgrade> entity) {
                // An unsuccessful response is treated as no update rather than as an error.
                if (entity.isSuccess()) {
                  AppUpgrade upgradeEntity = entity.getData();
                  if (upgradeEntity == null) {
                    if (updateListener != null) {
                      updateListener.onNoUpdate();
                    }
                    return;
                  }
                  //是否允许评论
                  UserConfigUtil.setAllowComment(upgradeEntity.getAllowComment());
                  // Only a strictly newer server version, with result 1, continues; equal, older
                  // or unparsable versions (0 or -1) report no update.
                  if (compareVersion(upgradeEntity.getVersionCode(), AppUtil.getVersionName()) ==
                          1) {
                    // A status of 0 suppresses the dialog even for a newer version; any other
                    // status is passed on to the dialog.
                    if (upgradeEntity.getStatus() != 0) {
                      {
                        final VersionUpgradeDialog mDialog = new VersionUpgradeDialog();
                        mDialog.setUpgradeInfo(upgradeEntity.getNewFeatures(),
                                upgradeEntity.getUrl(), upgradeEntity.getStatus(),upgradeEntity.getVersionCode());
                        mDialog.setDownloadListener(new VersionUpgradeDialog
                                .OnDownloadApkLintenner() {
                          @Override
                          public void onDownloadRequested(String downloadUrl) {
                            if (TextUtils.isEmpty(downloadUrl)) {
                              return;
                            }
                            // Downloading requires mounted external storage; otherwise a toast is
                            // shown and nothing starts.
                            if (!Environment.getExternalStorageState().equals(Environment
                                    .MEDIA_MOUNTED)) {
                              ToastUtils.show("未检测到SD卡");
                              return;
                            }
                            final ProgressDialog pd = new ProgressDialog(activity);    //进度条对话框
                            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            pd.setTitle("正在下载,请稍候...");
                            // The progress dialog is not cancelable, so it stays on screen until
                            // the progress listener reports done.
                            pd.setCancelable(false);
                            pd.show();
                            DownloadManager downloadManager = new DownloadManager(activity);
                            downloadManager.setProgressListener((long currentBytes,
                                                                 long contentLength,
                                                                 boolean done) -> {
                              if (done) {
                                pd.dismiss();
                              } else {
                                // The float division keeps partial progress from truncating to 0;
                                // for example, 512 of 2048 bytes gives 25.
                                pd.setProgress((int) ((currentBytes * 1.0f / contentLength) *
                                        100f));
                              }
                            });
                            if (StringUtils.isNotEmpty(downloadUrl)) {
                              downloadManager.startDownload(downloadUrl);
                            }
                          }
                        });
                        // The dialog is shown through the activity's support FragmentManager under
                        // a fixed tag, and the listener is told only after this call.
                        mDialog.show(activity.getSupportFragmentManager(),
                                "VersionUpgradeDialog");
                        //已通知
                        if (updateListener != null) {
                          updateListener.onUpdateShown();
                        }
                      }
                    } else {
                      if (updateListener != null) {
                        updateListener.onNoUpdate();
                      }
                    }
                  } else {
                    if (updateListener != null) {
                      updateListener.onNoUpdate();
                    }
                  }
                } else {
                  if (updateListener != null) {
                    updateListener.onNoUpdate();
                  }
                }
              }
            });
  }
}
