package com.fenmevik.component.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the community tests share: the app past its start, a signed-in user, the page a navigation
 * started, waiting for the server's answers, and the texts a row shows.
 */
final class Community {

    /** The signed-in user of the server's data (its own posts, follows and blacklist). */
    static final String ME = "501";

    private Community() {
    }

    /** The app past its start: its first page created, which starts the SDKs and the router. */
    static void startApp() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    static void signIn() {
        UserConfigUtil.setToken("token-" + ME);
        UserConfigUtil.setUserId(ME);
        UserConfigUtil.setSessionId("session-" + ME);
    }

    static void signOut() {
        UserConfigUtil.setToken("");
        UserConfigUtil.setUserId("");
        UserConfigUtil.setSessionId("");
    }

    /** The page the last navigation started, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launchStarted(Class<T> type) {
        Intent intent = started();
        assertNotNull("no page started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next page the app started, or null. */
    static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A user's tap, and what it posts to the main thread. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock going along, until the condition holds; at most 30 s. */
    static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The row at a position of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a view shows, joined by " | ". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            if (out.length() > 0) out.append(" | ");
            out.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
