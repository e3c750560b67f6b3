package com.fenmevik.component.app.mvp.main;

import android.os.Process;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.util.AppUpdateUtil;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.component.mine.utils.CleanAndCountCache;

/**
 * 首次安装或版本更新后，清除一次缓存
 */
public class AppVersionControl {
    /**
     * Each call starts a new thread. The lock covers only starting the thread, not the work it
     * does.
     */
    public static synchronized void checkAppVersion(){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //被标记需要时结束进程
                killProcessIfNeeded();
                //版本有变化时清除一次缓存
                try {
                    clearCacheOnVersionChange();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        thread.start();
    }

    private static void killProcessIfNeeded() {
        // Runs before the cache check, so a killed process never clears the cache.
        if(AppUtil.shouldKillProcess()){
            Process.killProcess(Process.myPid());
        }
    }

    /*
     * 首次安装或当前版本大于之前版本时，清除一次应用缓存并记录当前版本号
     * */
    private static void clearCacheOnVersionChange() {
        // Clears when no version is saved yet, or when the current one compares newer (result 1).
        // An equal or older version leaves both the cache and the saved version alone.
        if(TextUtils.isEmpty(AppConfigUtil.getAppVersion())
                || AppUpdateUtil.compareVersion(AppUtil.getAppVersion(), AppConfigUtil.getAppVersion()) == 1) {
            // The version is saved only after clearing, so a failed clear retries on the next
            // check.
            CleanAndCountCache.clearAllCache(Utils.getAppContext());
            //记录当前版本号
            AppConfigUtil.setAppVersion(AppUtil.getAppVersion());
        }
    }
}
