package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsScreens.bound;
import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The video-on-demand list: its episodes, the player above them and the points for watching. */
@RunWith(AppTestRunner.class)
public class VodListTest {

    /** Stands for mine's points service (/mine/PointServiceSetting): keeps what it is told. */
    public static class Points implements PointService {
        static final List<String> TOLD = new ArrayList<>();

        @Override
        public void trackBehavior(PointBehavior b, String targetId, long timestamp) {
            TOLD.add(b + " " + targetId);
        }

        @Override
        public void init(Context context) {
        }
    }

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
        Points.TOLD.clear();
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/mine/PointServiceSetting",
                RouteMeta.build(RouteType.PROVIDER, Points.class, "/mine/PointServiceSetting", "mine", null, -1, Integer.MIN_VALUE)));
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
        assertEquals("[WatchVideo 601]", Points.TOLD.toString());
    }
}
