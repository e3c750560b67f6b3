package com.fenmevik.component.commonpage.shortcut;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Lifts the hidden-API restriction (Android 9+) for this app, so that the shortcut helpers may reach
 * framework members that are not in the public SDK: VMRuntime.setHiddenApiExemptions("L") exempts
 * every class, called through reflection on reflection so that the call itself is allowed.
 */
public class Reflection {

    public static boolean checkHiddenApiExemption(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true;
        }
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
            Method setHiddenApiExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass,
                    "setHiddenApiExemptions", new Class[]{String[].class});
            Object runtime = getRuntime.invoke(null);
            setHiddenApiExemptions.invoke(runtime, new Object[]{new String[]{"L"}});
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
