package com.fenmevik.component.newstwo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.RouteTables;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the news tests share: a screen hosting the fragment a route builds (as the app's tabs host
 * theirs), waiting for the server stand-in's replies, the texts a view tree shows.
 */
final class NewsScreens {

    /** An activity showing one fragment, as MainActivity shows a tab's fragment. */
    public static class Host extends AppCompatActivity {
        static Fragment next;
        static Host last;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            last = this;
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, next).commitNow();
        }
    }

    /** Starts the router as the app does once the privacy policy is agreed to (ThirdSDKInitHelp). */
    static void startRouter() {
        RouteTables.init(RuntimeEnvironment.getApplication());
    }

    /**
     * After a test: the video players JZ keeps in statics are let go while this test's router is
     * still up (their views would otherwise lay out the old window in the next test, with its
     * router gone), and the pending frames run.
     */
    static void close() {
        cn.jzvd.JZVideoPlayer.releaseAllVideos();
        frames();
        Host.next = null;
        Host.last = null;
    }

    /** Builds the route's fragment with its arguments and shows it. */
    static Fragment show(Postcard route) {
        Host.next = (Fragment) route.navigation();
        Robolectric.buildActivity(Host.class).setup();
        idle();
        return Host.next;
    }

    static Host host() {
        return Host.last;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a few frames pass, so that pending layouts are done. */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds (replies come on other threads), at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row at an adapter position, scrolled into view and bound. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Lays the list out now, as a frame would. */
    static void layout(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The holder the list's adapter makes for the row at a position, bound to it. */
    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Scrolls the list to its last row and on, as a finger would, so its refresh layout loads more. */
    static void scrollToEnd(RecyclerView list) {
        row(list, Math.max(0, list.getAdapter().getItemCount() - 30));
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 500);
            layout(list);
            }
    }

    /** Every text shown in the view tree, depth first. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private NewsScreens() {
    }
}
