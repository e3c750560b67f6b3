package com.fenmevik.moduletv;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.moduletv.R;
import com.jess.arms.utils.ArmsUtils;
import com.widget.video.player.view.EasyPlayerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * What the TV, radio and VOD tests share: the started app, its entries (the common page dispatch,
 * routes), waiting for the server stand-in's replies, the texts a view tree shows, the share panel.
 */
final class TvScreens {

    /** An activity showing one fragment, as the news tabs host theirs. */
    public static class Host extends AppCompatActivity {
        static Fragment next;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, next).commitNow();
        }
    }

    /** The app past its start: its SDKs (the router, the audio player) started as the splash page does. */
    static void inApp() {
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThirdSDKInitHelp.initSdks(page.getApplication(), ArmsUtils.obtainAppComponentFromContext(page)
                .repositoryManager().obtainRetrofitService(DataService.class));
    }

    /** Opens what a list item of the given type and sub-type opens, as the app's lists do. */
    static <T extends Activity> T dispatch(String type, String subType, DispatchBean bean) throws Exception {
        return open(dispatchIntent(type, subType, bean));
    }

    /** The page a list item of the given type and sub-type starts. */
    static Intent dispatchIntent(String type, String subType, DispatchBean bean) {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.dispatch(type, subType, bean);
        return nextStarted();
    }

    /** Shows the fragment a route builds, in an activity of its own. */
    static <T extends Fragment> T show(Fragment fragment) {
        Host.next = fragment;
        firstFrame(() -> Robolectric.buildActivity(Host.class).setup());
        @SuppressWarnings("unchecked") T shown = (T) fragment;
        return shown;
    }

    /**
     * Starts a page and lets its first frames pass before the server stand-in answers (it answers
     * one request at a time, under its own lock), as a device lays a page out long before a reply
     * comes: the pages' pagers make their child pages in their first layout.
     */
    static <T> T firstFrame(Supplier<T> start) {
        StubServer server = StubServer.ensureStarted();
        synchronized (server) {
            T page = start.get();
            frames();
            return page;
        }
    }

    static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        assertNotNull("no page opened", intent);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return firstFrame(() -> Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Lets a few frames pass, the clock going along. */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper, its clock going along, until the condition holds, at most 30 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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

    /** The list's row at the position, scrolled into view and laid out. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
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

    /** In the share panel the page opened, copies the link; returns what the clipboard then holds. */
    static String copyShareLink(FragmentActivity page) {
        return copyShareLink(page.getSupportFragmentManager());
    }

    static String copyShareLink(FragmentManager fragments) {
        waitFor(() -> fragments.findFragmentByTag("mShareFragment") != null);
        DialogFragment share = (DialogFragment) fragments.findFragmentByTag("mShareFragment");
        GridView grid = share.getDialog().findViewById(R.id.share_grid_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains("复制链接")) grid.performItemClick(grid.getChildAt(i), i, i);
        }
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The stream the player view was last given. */
    static String stream(EasyPlayerView view) throws ReflectiveOperationException {
        Field player = EasyPlayerView.class.getDeclaredField("player");
        player.setAccessible(true);
        Object tx = player.get(view);
        Field path = tx.getClass().getDeclaredField("videoPath");
        path.setAccessible(true);
        return (String) path.get(tx);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private TvScreens() {
    }
}
