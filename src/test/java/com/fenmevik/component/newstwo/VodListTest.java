package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsScreens.bound;
import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The video-on-demand list: its episodes, the player above them and the points for watching. */
@RunWith(AppTestRunner.class)
public class VodListTest {

    private StubServer server;

    @After
    public void closeScreens() {
        NewsScreens.close();
    }

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        NewsScreens.startRouter();
    }

    private StubServer.Request waitForRequest(String path) {
        waitFor(() -> !server.received(path).isEmpty());
        return server.received(path).get(0);
    }

    private static String playing(CommonVideoView player) {
        return String.valueOf(player.dataSourceObjects[0]);
    }

    @Test
    public void theEpisodesAreListedTheFirstPlaysATapPlaysAnotherAndWatchingEarnsPoints() {
        Intent intent = new Intent(NewsScreens.app(), VodListActivity.class).putExtra("id", 601)
                .putExtra("title", "点播").putExtra("share_url", server.root() + "h5/vod/601.html");
        ActivityController<VodListActivity> controller = Robolectric.buildActivity(VodListActivity.class, intent).setup();
        VodListActivity page = controller.get();
        assertEquals("点播", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("601", server.received("/channels/getChannelsInfo").get(0).query.get("channelId"));
        assertEquals("VodHolder901", bound(list, 0).getClass().getSimpleName());
        CommonVideoView player = page.findViewById(R.id.video_player);
        assertTrue(playing(player).contains("/media/v29801.mp4"));

        NewsScreens.row(list, 2).itemView.performClick();
        NewsScreens.idle();
        assertTrue(playing(player).contains("/media/v29803.mp4"));

        controller.pause();
        // mine's points service reports the watching to the server
        StubServer.Request told = waitForRequest("/mall/points/action/add");
        assertEquals("8102 601", told.param("action") + " " + told.param("dataId"));
    }

    @Test
    public void watchingOnEarnsPointsForEveryFiveMinutes() {
        Intent intent = new Intent(NewsScreens.app(), VodListActivity.class).putExtra("id", 601).putExtra("title", "点播");
        ActivityController<VodListActivity> controller = Robolectric.buildActivity(VodListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        controller.pause();
        waitFor(() -> server.received("/mall/points/action/add").size() == 1);

        // the five-minute timer runs on a clock the test moves
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            controller.resume();
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        clock.advanceTimeBy(10, TimeUnit.MINUTES);
        waitFor(() -> server.received("/mall/points/action/add").size() == 3);
        assertEquals("300 300", server.received("/mall/points/action/add").get(1).param("duration")
                + " " + server.received("/mall/points/action/add").get(2).param("duration"));
    }
}
