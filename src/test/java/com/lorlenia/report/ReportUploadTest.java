package com.lorlenia.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenmevik.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.routes.StartRoutes;

/**
 * Behaviour upload: the report SDK gets a signed token from the server, then an analytics event
 * reaches the server as a signed action carrying that token.
 */
@RunWith(AppTestRunner.class)
public class ReportUploadTest {

    @Test
    public void eventIsUploadedWithTheIssuedToken() throws Exception {
        StubServer server = StubServer.ensureStarted();
        server.reset();
        StartRoutes routes = server.area(StartRoutes.class);
        ReportManager.INSTANCE.init(new ReportConfig(RuntimeEnvironment.getApplication(), "device-1", false, 0, "app-key", "app-secret"));

        NewsBlueReportUtil.reportEventWithCallback("0");
        waitFor(() -> routes.actions.size() == 1);
        GsManagerReportUtil.onEvent(new GsReportData().setEventCode("10001").setEventAction("新闻")
                .setEventIndex(53).setActionType(NewBlueReportActionType.MENU_SWITCH));
        waitFor(() -> routes.actions.size() == 2);

        assertEquals(1, routes.tokens.size());
        // the server's JSON objects are read as text (its Gson is outside the sandbox)
        List<?> actions = routes.actions;
        assertTrue(actions.get(0).toString().contains("\"action_type\":" + NewBlueReportActionType.LAUNCH.getValue()));
        assertTrue(actions.get(1).toString().contains("\"action_type\":" + NewBlueReportActionType.MENU_SWITCH.getValue()));
        assertTrue(actions.get(1).toString().contains("新闻"));
    }

    @Test
    public void anActionsNestedFieldsAreAlsoSentAtItsTopLevel() throws Exception {
        StubServer server = StubServer.ensureStarted();
        server.reset();
        StartRoutes routes = server.area(StartRoutes.class);
        ReportManager.INSTANCE.init(new ReportConfig(RuntimeEnvironment.getApplication(), "device-1", false, 0, "app-key", "app-secret"));

        NewsBlueReportUtil.reportEventWithCallback("0");
        waitFor(() -> routes.actions.size() == 1);

        List<?> actions = routes.actions;
        org.json.JSONObject launch = new org.json.JSONObject(actions.get(0).toString());
        assertEquals(launch.getJSONObject("extra").getString("device_os"), launch.optString("device_os"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
