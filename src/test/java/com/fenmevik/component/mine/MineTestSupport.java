package com.fenmevik.component.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.routes.MineRoutes;

/**
 * What the account tests share: the server stand-in's mine area, following the screens the app
 * starts, waiting for replies, and a returning user's stored session.
 */
final class MineTestSupport {

    static final String USER_MOBILE = "13800000001";
    static final String USER_PASSWORD = "qx123456";

    private MineTestSupport() {
    }

    /**
     * A fresh server, a logged-out app, and the app past its start: its SDKs and router started
     * as the splash page does once the privacy policy is accepted.
     */
    static void reset() {
        StubServer.ensureStarted().reset();
        UserInfoContainer.setPersonalInfo(null);
        Application app = RuntimeEnvironment.getApplication();
        ThirdSDKInitHelp.initSdks(app, ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(DataService.class));
    }

    static MineRoutes routes() {
        return StubServer.ensureStarted().area(MineRoutes.class);
    }

    static int received(String path) {
        return StubServer.ensureStarted().received(path).size();
    }

    /** A parameter of the first request the server got on the path. */
    static String sent(String path, String param) {
        return StubServer.ensureStarted().received(path).get(0).param(param);
    }

    /** Runs the main looper, its clock going along, until the condition holds (replies come on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what + " (last toast: " + lastToast() + ")");
    }

    /** Goes to a route the way the app does and opens the screen it started. */
    static <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        return follow(type);
    }

    /** Opens the next screen the app starts (waiting for it), which must be of the given type. */
    static <T extends Activity> T follow(Class<T> type) {
        waitFor(type.getSimpleName() + " to be started",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts the view shows, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The first visible view that shows exactly this text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows \"" + text + "\"", v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A returning user: a session from an earlier login is stored, and the app restores it the
     * way it does at start (the mine service's autoLogin).
     */
    static void restoreSession(String mobile, String password) throws Exception {
        JsonObject login = post("login", "{\"mobile\":\"" + mobile + "\",\"passwd\":\"" + password + "\"}");
        JsonObject data = login.getAsJsonObject("data");
        UserConfigUtil.setToken(data.get("token").getAsString());
        UserConfigUtil.setSessionId(data.get("sessionId").getAsString());
        UserConfigUtil.setUserId(data.get("userId").getAsString());
        mineService().autoLogin();
        waitFor("the session to be restored", UserInfoContainer::isLoggedIn);
    }

    static MineService mineService() {
        return (MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
    }

    private static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.ensureStarted().root() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
