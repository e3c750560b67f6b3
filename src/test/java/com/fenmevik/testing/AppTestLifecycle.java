package com.fenmevik.testing;

import org.robolectric.DefaultTestLifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Each test starts the app afresh, but Robolectric keeps one sandbox (and so the static state of
 * its classes) for many tests. What the app starts once per process and keeps in statics is
 * dropped here after each test, so the next test's Application starts it again: the SDKs that
 * ThirdSDKInitHelp starts (it runs once), ARouter (its init and tables, which hold the old
 * Application), the database opened on the old Application's files, the signed-in user and
 * ButterKnife's click debounce.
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
            setStatic("com.fenmevik.component.commonsdk.database.AppDataBase", "instance", null);
            // a click's debounce is lifted by a posted runnable, which a test that ends at once never runs
            setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
            // the signed-in user is held in memory for the process
            setStatic("com.fenmevik.component.commonsdk.user.UserInfoContainer", "personalInfo", null);
            setStatic("com.fenmevik.component.commonsdk.user.UserInfoContainer", "loggedIn", false);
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
