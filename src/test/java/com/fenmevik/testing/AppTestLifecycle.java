package com.fenmevik.testing;

import org.robolectric.DefaultTestLifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Each test starts the app afresh, but Robolectric keeps one sandbox (and so the static state of
 * its classes) for many tests. What the app starts once per process and keeps in statics is
 * dropped here after each test, so the next test's Application starts it again: the SDKs that
 * ThirdSDKInitHelp starts (it runs once), ARouter (its init and tables, which hold the old
 * Application), the database opened on the old Application's files, and the location client made
 * on the old Application. AMap's location SDK answers the first request of a process only (its
 * static flag com.loc.d.E marks the first start done; later requests wait for a fix the JVM never
 * gets), so the flag is set back for the next test's request.
 * Before that, the windows the test left open are closed and the main looper run: a window left
 * open keeps its views (a news list's rows, say), and a frame that lays them out in a later test
 * would make rows that look for the router that test has not started.
 * The activities and fragments a test builds are never destroyed, so they would stay registered on
 * the one AndroidEventBus of the process (the app unregisters them in onDestroy): a later test's
 * post (a login, say) would reach every screen of every earlier test, and each MainActivity would
 * then sign the user in for the day's points on its own. The bus's registrations are dropped too.
 */
public class AppTestLifecycle extends DefaultTestLifecycle {

    @Override
    public void afterTest(Method method) {
        super.afterTest(method);
        try {
            dropEventBusSubscribers();
            closeWindows();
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
            setStatic("com.fenmevik.component.commonsdk.user.UserInfoContainer", "personalInfo", null);
            setStatic("com.fenmevik.component.commonsdk.user.UserInfoContainer", "loggedIn", false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the app's static state", e);
        }
    }

    private static void dropEventBusSubscribers() throws ReflectiveOperationException {
        Object bus = Class.forName("org.simple.eventbus.EventBus").getMethod("getDefault").invoke(null);
        Field subscribers = bus.getClass().getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) subscribers.get(bus);
        synchronized (registered) {
            registered.clear();
        }
    }

    /** Every window of the process closed (no leak report), then the main looper run so they go. */
    private static void closeWindows() throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object windows = global.getMethod("getInstance").invoke(null);
        global.getMethod("closeAll", android.os.IBinder.class, String.class, String.class).invoke(windows, null, null, null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void setStatic(String className, String field, Object value) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
