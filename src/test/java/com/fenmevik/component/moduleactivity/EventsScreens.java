package com.fenmevik.component.moduleactivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp;
import com.jess.arms.utils.ArmsUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the events tests share: the started app, waiting for the screen. */
final class EventsScreens {

    /** The app past its start: its SDKs, the router among them, started as the splash page does. */
    static void startApp() {
        Application app = RuntimeEnvironment.getApplication();
        ThirdSDKInitHelp.initSdks(app, ArmsUtils.obtainAppComponentFromContext(app)
                .repositoryManager().obtainRetrofitService(DataService.class));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies come on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private EventsScreens() {
    }
}
