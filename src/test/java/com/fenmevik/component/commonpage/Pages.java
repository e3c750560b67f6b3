package com.fenmevik.component.commonpage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.os.storage.StorageManager;
import android.webkit.WebView;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.utils.ArmsUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageManager;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Test helpers for the commonpage screens: waiting for the server stand-in's replies, following
 * the activity a tap started, a signed-in user, and the URLs the web views were asked to load.
 */
final class Pages {

    private Pages() {
    }

    /**
     * Runs the main looper, its clock going along, until the condition holds (network replies
     * arrive on it), at most 10 s.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The app past its start: a page in front and the SDKs (the router among them) started, as the
     * splash page does once the privacy policy is accepted; returns the page.
     */
    static AppCompatActivity inApp() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThirdSDKInitHelp.initSdks(page.getApplication(), ArmsUtils.obtainAppComponentFromContext(page)
                .repositoryManager().obtainRetrofitService(DataService.class));
        return page;
    }

    /** The next activity the app started, or null. */
    static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void signIn(String userId) {
        UserConfigUtil.setToken("token-" + userId);
        UserConfigUtil.setUserId(userId);
        UserConfigUtil.setSessionId("session-" + userId);
    }

    static void signOut() {
        UserConfigUtil.setToken("");
        UserConfigUtil.setUserId("");
        UserConfigUtil.setSessionId("");
    }

    /** Every URL a web view was asked to load, pages and scripts, in order. */
    @Implements(WebView.class)
    public static class LoadedUrls extends ShadowWebView {
        static final List<String> URLS = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            URLS.add(url);
            super.loadUrl(url);
        }
    }

    /** The device's internal storage: one volume with room to spare. */
    @Implements(StorageManager.class)
    public static class Storage extends ShadowStorageManager {
        @Implementation
        protected UUID getUuidForPath(File path) {
            return StorageManager.UUID_DEFAULT;
        }

        @Implementation
        protected long getAllocatableBytes(UUID storageUuid) {
            return 1L << 30;
        }

        @Implementation
        protected void allocateBytes(UUID storageUuid, long bytes) {
        }
    }
}
