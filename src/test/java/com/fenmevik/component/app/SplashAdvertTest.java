package com.fenmevik.component.app;

import static com.fenmevik.component.app.AppStart.actions;
import static com.fenmevik.component.app.AppStart.freshServer;
import static com.fenmevik.component.app.AppStart.home;
import static com.fenmevik.component.app.AppStart.idle;
import static com.fenmevik.component.app.AppStart.splash;
import static com.fenmevik.component.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.AdvertFragment;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.longquan.R;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.routes.StartRoutes;

/**
 * Splash adverts from the server cover the home screen, each for its duration, with the countdown
 * and skip its fields allow; without adverts the home screen shows at once.
 */
@RunWith(AppTestRunner.class)
public class SplashAdvertTest {

    @Test
    public void advertsShowForTheirDurationWithCountdownAndSkipAsAllowed() {
        freshServer();
        MainActivity main = home(splash(true)).get();
        waitFor(() -> countDown(main).getText().toString().endsWith("跳过"));
        // the first advert (3 s) may be skipped, the second (2 s) may not
        assertTrue(countDown(main).isClickable());
        idle(3000);
        waitFor(() -> countDown(main).getText().toString().matches("\\d"));
        assertFalse(countDown(main).isClickable());
        idle(3000);
        assertNull(overlay(main));
    }

    @Test
    public void skippingEndsTheAdvertsAndIsReported() {
        StartRoutes routes = freshServer();
        MainActivity main = home(splash(true)).get();
        waitFor(() -> countDown(main).getText().toString().endsWith("跳过"));
        countDown(main).performClick();
        idle(1000);

        assertNull(overlay(main));
        waitFor(() -> actions(routes, NewBlueReportActionType.BOOT_ADVERTISEMENT.getValue()).size() == 1);
        assertTrue(actions(routes, NewBlueReportActionType.BOOT_ADVERTISEMENT.getValue()).get(0).contains("\"action_status\":\"3\""));
    }

    @Test
    public void tappingAnAdvertOpensItsLinkAndIsReported() {
        StartRoutes routes = freshServer();
        MainActivity main = home(splash(true)).get();
        waitFor(() -> countDown(main).getText().toString().endsWith("跳过"));
        main.findViewById(R.id.iv_cover).performClick();

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(StubServer.ensureStarted().root() + "h5/activity/spring-tour.html", page.getStringExtra("url"));
        waitFor(() -> actions(routes, NewBlueReportActionType.BOOT_ADVERTISEMENT.getValue()).size() == 1);
        assertTrue(actions(routes, NewBlueReportActionType.BOOT_ADVERTISEMENT.getValue()).get(0).contains("\"action_status\":\"2\""));
    }

    @Test
    public void withoutAdvertsTheHomeScreenShowsAtOnce() {
        freshServer().clear("adverts");
        MainActivity main = home(splash(true)).get();
        assertNull(overlay(main));
        assertEquals(View.VISIBLE, main.findViewById(com.widget.video.R.id.common_tab_layout).getVisibility());
    }

    private static Fragment overlay(MainActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.video_full_container);
        return fragment instanceof AdvertFragment && fragment.isAdded() ? fragment : null;
    }

    private static TextView countDown(MainActivity main) {
        return main.findViewById(R.id.tv_count_down);
    }
}
