/*
 * Measures and clears the app's cache. getCacheSize sums the internal cache directory and, when
 * external storage is mounted, the external one through recursive getFileSize, then turns the byte
 * count into a short string with formatSize. clearAllCache wipes the X5 web storage and cookies
 * and announces the change on EventBus. It then deletes both cache directories with recursive
 * deleteDirectory.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

import java.io.File;
import java.math.BigDecimal;

import org.simple.eventbus.EventBus;

public class CleanAndCountCache {
    /*****************************计算&清除*******************************/
    /**
     * 获取缓存大小
     */
    public static String getCacheSize(Context context) throws Exception {
        long cacheSize = getFileSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFileSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

    /**
     * 清除app所有缓存
     */
    public static void clearAllCache(Context context) {
        try {
            //删除X5浏览器缓存
            WebStorage.getInstance().deleteAllData();

            //清除cookie
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();


            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
            // Posts under the tag event_refresh_login_status, so subscribers can refresh their
            // login state once the cookies are gone.
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // deleteDirectory removes the cache directory itself, not just its contents.
        deleteDirectory(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录
     */
    private static boolean deleteDirectory(File file) {
        // Null counts as failure, which covers getExternalCacheDir returning null.
        if (file == null) {
            return false;
        }

        // Works depth first, deleting children before their directory, because a non-empty
        // directory can't be deleted. The first child that fails stops the walk and returns false,
        // leaving the rest in place.
        if (file.isDirectory()) {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                if (!deleteDirectory(new File(file, list[i]))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;

        // Any exception, such as listFiles returning null for a plain file or an unreadable
        // directory, is printed, and the size summed so far is returned.
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFileSize(fileList[i]);

                } else {

                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化缓存大小
     */
    public static String formatSize(double size) {
        // Sizes are truncated to whole KB and then whole MB before each comparison. For example,
        // 500 bytes gives 0K, 200,000 bytes gives 195KB, and 5,000,000 bytes gives 4882 KB, then 4
        // MB, so 4MB.
        long kb = (long) (size / 1024);// 将其转换成KB
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;// 将其转换成M
        if (mb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            BigDecimal rounded = bd.setScale(0, BigDecimal.ROUND_HALF_UP);// 四舍五入取整
            return rounded.toPlainString() + "KB";// 返回的是字符类型
        }
        double gb = mb / 1024;// 将其转换成G
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            BigDecimal rounded = bd.setScale(0, BigDecimal.ROUND_HALF_UP);// 四舍五入取整
            return rounded.toPlainString() + "MB";// 返回的是字符类型
        }
        double tb = gb / 1024;// 将其转换成TB
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            BigDecimal rounded = bd.setScale(0, BigDecimal.ROUND_HALF_UP);// 四舍五入取整
            return rounded.toPlainString() + "GB";// 返回的是字符类型
        } else {
            BigDecimal bd = new BigDecimal(tb);
            BigDecimal rounded = bd.setScale(0, BigDecimal.ROUND_HALF_UP);// 四舍五入取整
            return rounded.toPlainString() + "TB";
        }
    }
}
