package com.fenmevik.component.moduleactivity;

import static com.fenmevik.component.moduleactivity.EventsScreens.nextStarted;
import static com.fenmevik.component.moduleactivity.EventsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.moduleactivity.mvp.MainActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;
import stubserver.routes.EventRoutes;

@RunWith(AppTestRunner.class)
public class SignUpTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.ensureStarted();
        server.reset();
        EventsScreens.startApp();
        UserConfigUtil.setToken("");
    }

    private static void fill(SignUpActivity page, String phone, String name) {
        ((TextView) page.findViewById(R.id.phone)).setText(phone);
        ((TextView) page.findViewById(R.id.real_name)).setText(name);
    }

    private static TextView button(SignUpActivity page) {
        return page.findViewById(R.id.tv_sign_up);
    }

    /** A tap: ButterKnife takes the next one only after the main looper has run. */
    private static void tap(TextView view) {
        view.performClick();
        EventsScreens.idle();
    }

    @Test
    public void signUpIsKeptAndTheListDetailAndMyActivitiesShowIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.activity_fragment_activity_list_recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null && !UserConfigUtil.getToken().isEmpty());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, nextStarted()).setup().get();
        TextView apply = detail.findViewById(R.id.tv_apply);
        waitFor(() -> "报名".contentEquals(apply.getText()));

        tap(apply);
        Intent signUp = nextStarted();
        assertEquals("302", signUp.getStringExtra("id"));
        SignUpActivity page = Robolectric.buildActivity(SignUpActivity.class, signUp).setup().get();
        fill(page, "13900001111", "王小明");
        tap(button(page));
        waitFor(page::isFinishing);

        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> kept = server.area(EventRoutes.class).signups.get(0);
        assertEquals("302", kept.get("event_id"));
        assertEquals("王小明", kept.get("user_name"));
        assertEquals(UserConfigUtil.getToken(), kept.get("token"));
        assertTrue(detail.isFinishing());
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null
                && "已报名".contentEquals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_activity)).getText()));

        // what mine's "my activities" reads
        HttpURLConnection mine = (HttpURLConnection) new URL(server.root() + "events/getMySignupList?page=1&per_page=10").openConnection();
        mine.setRequestProperty("token", UserConfigUtil.getToken());
        try (InputStream in = mine.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"event_id\":\"302\""));
        }
    }

    @Test
    public void anIncompleteOrRefusedSignUpIsNotTaken() throws Exception {
        SignUpActivity page = Robolectric.buildActivity(SignUpActivity.class, new Intent().putExtra("id", "306")).setup().get();
        tap(button(page));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        fill(page, "1390000", "李四");
        tap(button(page));
        assertEquals("手机号长度为11位", ShadowToast.getTextOfLatestToast());
        fill(page, "13900002222", " ");
        assertFalse(button(page).isClickable());
        assertTrue(server.received("/events/signup").isEmpty());

        // the same mobile signed up on another device: the server refuses, the page stays
        Map<String, String> earlier = new HashMap<>();
        earlier.put("event_id", "306");
        earlier.put("mobile", "13900002222");
        earlier.put("user_name", "李四");
        server.area(EventRoutes.class).signups.add(earlier);
        fill(page, "13900002222", "李四");
        tap(button(page));
        List<StubServer.Request> sent = server.awaitReceived("/events/signup", 1, 5000);
        assertEquals("13900002222", sent.get(0).form.get("mobile"));
        Thread.sleep(500);
        EventsScreens.idle();
        assertFalse(page.isFinishing());
        assertEquals(1, server.area(EventRoutes.class).signups.size());
    }
}
