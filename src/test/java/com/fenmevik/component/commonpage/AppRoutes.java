package com.fenmevik.component.commonpage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.RouteTables;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The route start the app makes once its SDKs start (ThirdSDKInitHelp), for a test's application:
 * each test starts its own router and lets it go when it ends.
 */
final class AppRoutes {

    private AppRoutes() {
    }

    static void start() {
        ARouter.openDebug();
        stop();
        RouteTables.init(RuntimeEnvironment.getApplication());
    }

    /** Lets the router go, so the next test starts its own; its debug mode (which the app never sets) ends too. */
    static void stop() {
        try {
            ARouter.getInstance().destroy();
            Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable");
            debuggable.setAccessible(true);
            debuggable.setBoolean(null, false);
        } catch (RuntimeException notStarted) {
            // nothing started it
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
