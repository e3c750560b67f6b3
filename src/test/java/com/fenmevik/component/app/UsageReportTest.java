package com.fenmevik.component.app;

import static com.fenmevik.component.app.AppStart.actions;
import static com.fenmevik.component.app.AppStart.freshServer;
import static com.fenmevik.component.app.AppStart.home;
import static com.fenmevik.component.app.AppStart.idle;
import static com.fenmevik.component.app.AppStart.splash;
import static com.fenmevik.component.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import stubserver.routes.StartRoutes;

/**
 * Usage time: the screen turning off or the app going to the background ends the session and
 * reports it once as APP_EXIT with its length.
 */
@RunWith(AppTestRunner.class)
public class UsageReportTest {

    private static final int APP_EXIT = NewBlueReportActionType.APP_EXIT.getValue();

    @Test
    public void screenOffAndGoingToTheBackgroundEachEndASessionOnce() {
        StartRoutes routes = freshServer();
        routes.clear("adverts");
        ActivityController<MainActivity> main = home(splash(true));
        // the launch report shows the report SDK holds its token
        waitFor(() -> actions(routes, NewBlueReportActionType.LAUNCH.getValue()).size() == 1);
        idle(1000);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitFor(() -> actions(routes, APP_EXIT).size() == 1);
        assertTrue(actions(routes, APP_EXIT).get(0).matches("(?s).*\"action_duration\":[1-9].*"));

        // the session is already reported: leaving now reports nothing more
        inBackground(true);
        main.pause().stop();
        idle(500);
        assertEquals(1, actions(routes, APP_EXIT).size());

        // back in front, a new session; leaving it is the second report
        inBackground(false);
        main.restart().resume();
        idle(1000);
        inBackground(true);
        main.pause().stop();
        waitFor(() -> actions(routes, APP_EXIT).size() == 2);
    }

    private static void inBackground(boolean background) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), null);
        process.importance = background ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
    }
}
