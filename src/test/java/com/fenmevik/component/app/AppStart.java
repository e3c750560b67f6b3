package com.fenmevik.component.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.routes.StartRoutes;

/**
 * The start as the tests take it: from the launcher (SplashActivity) to the home screen, with the
 * server stand-in freshly loaded.
 */
final class AppStart {

    static StartRoutes freshServer() {
        StubServer server = StubServer.ensureStarted();
        server.reset();
        return server.area(StartRoutes.class);
    }

    /** Launches the splash; the privacy policy was agreed to earlier (server version 2.0). */
    static ActivityController<SplashActivity> splash(boolean agreedEarlier) {
        if (agreedEarlier) {
            UserConfigUtil.setPrivacyVersion("2.0");
        }
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /** Follows the splash to the home screen, which it starts, and shows that. */
    static ActivityController<MainActivity> home(ActivityController<SplashActivity> splash) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(splash.get())) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        idle(200);
        return main;
    }

    /** The activity started next, from the activity or from the application. */
    static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the main looper and lets the network answer until the condition holds (about 15 s at
     * most; counted in steps, as the app's clock is the looper's).
     */
    static void waitFor(BooleanSupplier condition) {
        for (int step = 0; step < 600; step++) {
            if (condition.getAsBoolean()) return;
            idle(50);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Lets ms of the main looper's time pass. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The behaviour actions of this type that the server took, as JSON text (its Gson is outside the sandbox). */
    static List<String> actions(StartRoutes routes, int actionType) {
        List<String> out = new ArrayList<>();
        synchronized (StubServer.ensureStarted()) {
            for (Object action : (List<?>) routes.actions) {
                if (action.toString().matches("(?s).*\"action_type\":" + actionType + "[,}].*")) out.add(action.toString());
            }
        }
        return out;
    }
}
