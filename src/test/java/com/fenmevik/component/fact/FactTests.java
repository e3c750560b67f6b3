package com.fenmevik.component.fact;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * What the fact tests share: the app past its start, a tab's screen, launching a page the way a
 * route opens it, and waiting for the server's answers.
 */
public final class FactTests {

    /** A screen showing one tab's fragment, as MainActivity shows the fragment of its tabs. */
    public static class TabHost extends AppCompatActivity {
        static Fragment tab;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            tab = null;
        }
    }

    private FactTests() {
    }

    /**
     * The app past its start: a page created, which starts the SDKs and the router with the app's
     * route tables (CztvApplication does so for the first page after the splash).
     */
    public static void startApp() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    /** Shows the fragment a route builds as a tab of the main screen. */
    public static TabHost showTab(Fragment tab) {
        TabHost.tab = tab;
        return Robolectric.buildActivity(TabHost.class).setup().get();
    }

    /** The page the last navigation started, created and shown. */
    public static <T extends Activity> T launchStarted(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no page started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A user's tap, and what it posts to the main thread. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The first shown view with exactly this text, or null. */
    public static View withText(View root, String text) {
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

    /** The texts a list row shows, joined by " | ". */
    public static String row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return texts(holder.itemView);
    }

    /** The texts a view shows, joined by " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            if (out.length() > 0) out.append(" | ");
            out.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
