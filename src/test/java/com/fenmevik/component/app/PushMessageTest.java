package com.fenmevik.component.app;

import static com.fenmevik.component.app.AppStart.freshServer;
import static com.fenmevik.component.app.AppStart.started;
import static com.fenmevik.component.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.NotificationReceiver;
import com.fenmevik.testing.AppTestRunner;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

/**
 * A push message shows a notification; tapping it opens the app from its launcher, which hands the
 * message on to the home screen.
 */
@RunWith(AppTestRunner.class)
public class PushMessageTest {

    @Test
    public void tappedNotificationOpensTheAppWithTheMessage() {
        freshServer();
        UserConfigUtil.setPrivacyVersion("2.0");
        Application app = RuntimeEnvironment.getApplication();
        String payload = "{\"id\":20001,\"type\":\"news\",\"title\":\"全民健身运动会报名开始\","
                + "\"intro\":\"12个项目等你来\",\"link\":{\"type\":\"news\",\"content\":\"20001\"}}";
        Intent message = new Intent(app, DemoIntentService.class).putExtra(GTIntentService.EXTRA_MESSAGE,
                new GTTransmitMessage("app", "task-1", "msg-1", app.getPackageName(), "cid", payload.getBytes(StandardCharsets.UTF_8)));
        Robolectric.buildIntentService(DemoIntentService.class, message).handleIntent();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("全民健身运动会报名开始", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        new NotificationReceiver().onReceive(app, tap);

        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = started(splash.get())) != null);
        assertEquals(MainActivity.class.getName(), home[0].getComponent().getClassName());
        assertEquals(payload, home[0].getStringExtra("json_data"));
    }

    @Test
    public void aMessageThatIsNotJsonShowsNoNotification() {
        freshServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent(app, DemoIntentService.class).putExtra(GTIntentService.EXTRA_MESSAGE,
                new GTTransmitMessage("app", "task-2", "msg-2", app.getPackageName(), "cid", "今晚系统维护".getBytes(StandardCharsets.UTF_8)));
        Robolectric.buildIntentService(DemoIntentService.class, message).handleIntent();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
