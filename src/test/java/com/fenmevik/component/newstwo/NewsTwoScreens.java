package com.fenmevik.component.newstwo;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.robolectric.Robolectric;

/** Beside NewsScreens, what the part-2 tests share: a user, pages started by routes, taps on texts. */
final class NewsTwoScreens {

    /** The router started and nobody signed in. */
    static void start() {
        NewsScreens.startRouter();
        signIn(null);
    }

    /** A signed-in user (a stored token), or none. */
    static void signIn(String userId) {
        UserConfigUtil.setToken(userId == null ? "" : "token-" + userId);
        UserConfigUtil.setUserId(userId == null ? "" : userId);
    }

    /** The page that shows the fragment the route builds. */
    static Activity page(Postcard route) {
        NewsScreens.show(route);
        return NewsScreens.host();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows an activity route as the app's callers do and returns the page it started. */
    static <T extends Activity> T started(Postcard route) throws ClassNotFoundException {
        route.navigation();
        return open(NewsScreens.nextStarted());
    }

    /** Taps the view that shows the text (its nearest clickable parent). */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Touches the view at its centre as a finger would: a press and a release sent to the list it sits in. */
    static void touch(View list, View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (View v = view; v != list; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        NewsScreens.idle();
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private NewsTwoScreens() {
    }
}
