package com.fenmevik.component.app;

import static com.fenmevik.component.app.AppStart.freshServer;
import static com.fenmevik.component.app.AppStart.home;
import static com.fenmevik.component.app.AppStart.splash;
import static com.fenmevik.component.app.AppStart.started;
import static com.fenmevik.component.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.DebugService;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.longquan.R;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Cold start: a privacy policy newer than the one agreed to asks for consent; agreeing starts the
 * SDKs and goes on to the home screen, and is remembered; declining ends the app, as does a first
 * start whose policy the server does not give.
 */
@RunWith(AppTestRunner.class)
public class PrivacyConsentTest {

    @Test
    public void agreeingGoesOnAndIsRememberedSoTheNextStartGoesStraightOn() {
        freshServer();
        ActivityController<SplashActivity> splash = splash(false);
        Dialog dialog = consentDialog();
        assertEquals("用户协议与隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(StubServer.ensureStarted().received("/visit/report").isEmpty());

        dialog.findViewById(R.id.agree).performClick();
        ActivityController<MainActivity> main = home(splash);
        assertEquals("2.0", UserConfigUtil.getPrivacyVersion());
        waitFor(() -> StubServer.ensureStarted().received("/visit/report").size() == 1);

        // the home screen's watchdog is started; on a normal start (not debuggable) it lets the app run
        Intent service = shadowOf(main.get()).getNextStartedService();
        assertEquals(DebugService.class.getName(), service.getComponent().getClassName());
        ServiceController<DebugService> watchdog = Robolectric.buildService(DebugService.class, service).create();
        AppStart.idle(400);
        watchdog.destroy();

        // the agreed version equals the server's: no dialog this time
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        home(again);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningEndsTheAppWithoutStartingAnything() {
        freshServer();
        ActivityController<SplashActivity> splash = splash(false);
        consentDialog().findViewById(R.id.disagree).performClick();
        AppStart.idle(3000);

        assertTrue(splash.get().isFinishing());
        assertNull(started(splash.get()));
        assertEquals("0", UserConfigUtil.getPrivacyVersion());
        assertTrue(StubServer.ensureStarted().received("/visit/report").isEmpty());
    }

    @Test
    public void aFirstStartWithoutThePolicyEndsWithoutStartingAnything() {
        freshServer().clear("policies");
        ActivityController<SplashActivity> splash = splash(false);
        waitFor(() -> splash.get().isFinishing());

        assertNull(started(splash.get()));
        assertTrue(StubServer.ensureStarted().received("/visit/report").isEmpty());
    }

    private static Dialog consentDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
