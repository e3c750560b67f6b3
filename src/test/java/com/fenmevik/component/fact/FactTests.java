package com.fenmevik.component.fact;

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

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * What the fact tests share: the app past its start, the tip detail's route (commonpage part 2's
 * page, not in this build: a plain page stands for it), launching a page the way a route opens it,
 * and waiting for the server's answers.
 */
public final class FactTests {

    /** Stands for commonpage's FactDetailActivity at its route. */
    public static class TipDetailPage extends Activity {
    }

    private FactTests() {
    }

    /**
     * The app past its start: a page created, which starts the SDKs and the router with the app's
     * route tables (CztvApplication does so for the first page after the splash).
     */
    public static void startApp() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/common_page/report_list_activity",
                RouteMeta.build(RouteType.ACTIVITY, TipDetailPage.class, "/common_page/report_list_activity", "common_page", null, -1, Integer.MIN_VALUE)));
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
