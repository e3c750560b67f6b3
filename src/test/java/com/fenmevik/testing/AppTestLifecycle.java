package com.fenmevik.testing;

import org.robolectric.DefaultTestLifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Each test starts the app afresh, but Robolectric keeps one sandbox (and so the static state of
 * its classes) for many tests. What the app starts once per process and keeps in statics is
 * dropped here after each test, so the next test's Application starts it again: the SDKs that
 * ThirdSDKInitHelp starts (it runs once), ARouter (its init and tables, which hold the old
 * Application), the database opened on the old Application's files, and the location client made
 * on the old Application. AMap's location SDK answers the first request of a process only (its
 * static flag com.loc.d.E marks the first start done; later requests wait for a fix the JVM never
 * gets), so the flag is set back for the next test's request.
 */
public class AppTestLifecycle extends DefaultTestLifecycle {

    @Override
    public void afterTest(Method method) {
        super.afterTest(method);
        try {
            setStatic("com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp", "initialized", false);
            setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            Field database = Class.forName("com.fenmevik.component.commonsdk.database.AppDataBase").getDeclaredField("instance");
            Object open = database.get(null);
            if (open != null) {
                open.getClass().getMethod("close").invoke(open);
                database.set(null, null);
            }
            setStatic("com.fenmevik.component.commonpage.util.LocationUtil", "locationClient", null);
            setStatic("com.loc.d", "E", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the app's static state", e);
        }
    }

    private static void setStatic(String className, String field, Object value) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
