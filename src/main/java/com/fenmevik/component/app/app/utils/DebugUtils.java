package com.fenmevik.component.app.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

/**
 * Checks whether this process is being debugged or instrumented.
 */
public class DebugUtils {

    /**
     * 判断当前应用是否是debug状态
     */
    public static boolean isDebuggable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // A read failure counts as not debuggable.
            if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Ends the process at the first check that matches. The checks run in order: debuggable build,
     * attached debugger, non-zero TracerPid, matching mapped library.
     */
    public static void exitIfDebugging(Context ctx) {
        if (isDebuggable(ctx)) {
            System.exit(0);
        }
        if (Debug.isDebuggerConnected()) {
            // Debuger连接
            System.exit(0);
        }
        if (hasTracerPid()) {
            System.exit(0);
        }

        if (detectFrida(ctx)) {
            System.exit(0);
        }
    }

    private static boolean detectFrida(Context ctx) {
        try {
            String proc_path = String.format(Locale.US, "/proc/%d/maps", android.os.Process.myPid());
            File fMaps = new File(proc_path);
            String myPackageName = ctx.getApplicationInfo().packageName;
            BufferedReader brMaps = new BufferedReader(new FileReader(fMaps));
            String item;
            while ((item = brMaps.readLine()) != null) {
                // A line matches only if it contains ".so" and "frida" and contains neither
                // "system" nor this package name.
                if (item.contains(".so") && item.contains("frida") && !item.contains("system") && !item.contains(myPackageName)) {
                    return true;
                }
            }
            brMaps.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unreadable maps file counts as nothing detected.
        return false;
    }

    private static boolean hasTracerPid() {
        String proc_path = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
        File fStatus = new File(proc_path);
        try {
            BufferedReader brMaps = new BufferedReader(new FileReader(fStatus));
            String statusKey = "TracerPid";
            String item;
            String[] val;
            while ((item = brMaps.readLine()) != null) {
                if (item.contains(statusKey)) {
                    val = item.split(":");
                    // Expects a "TracerPid:<pid>" line, where 0 means untraced. A value that
                    // cannot be parsed ends the scan with false.
                    if (val.length == 2) {
                        int Tpid = Integer.parseInt(val[1].trim());
                        if (Tpid != 0) {
                            return true;
                        }
                    }
                }
            }
            brMaps.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
