package com.fenmevik.moduletv;

import static com.fenmevik.moduletv.TvScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.tv.TvActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JZVideoPlayer;
import stubserver.StubServer;

/**
 * Points for watching: leaving a live channel or an episode hands the time watched to the points
 * service the pages look up by its route (mine's; recorded here, as mine is not in this build).
 * Without the service the pages play on and award nothing.
 */
@RunWith(AppTestRunner.class)
public class WatchPointsTest {

    /** The points service at mine's route, recording what it is asked to award. */
    public static class RecordedPoints implements PointService {
        static final List<String> AWARDS = new ArrayList<>();

        @Override
        public void trackBehavior(PointBehavior b, String targetId, long seconds) {
            AWARDS.add(b + " " + targetId);
        }

        @Override
        public void init(Context context) {
        }
    }

    private StubServer server;

    @Before
    public void setUp() {
        TvScreens.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        RecordedPoints.AWARDS.clear();
    }

    @Test
    public void leavingALiveChannelOrAnEpisodeAwardsTheTimeWatched() throws Exception {
        // without the service: the channel plays, leaving it awards nothing
        ActivityController<TvActivity> tv = watch(TvActivity.class, TvScreens.dispatchIntent("outer_link", "tv", new DispatchBean()));
        tv.pause().stop().destroy();
        assertTrue(RecordedPoints.AWARDS.isEmpty());

        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/mine/PointServiceSetting", RouteMeta.build(RouteType.PROVIDER,
                RecordedPoints.class, "/mine/pointservicesetting", "mine", null, -1, Integer.MIN_VALUE)));
        tv = watch(TvActivity.class, TvScreens.dispatchIntent("outer_link", "tv", new DispatchBean()));
        tv.pause();
        assertEquals("[WatchLive 1]", RecordedPoints.AWARDS.toString());
        tv.stop().destroy();

        ARouter.getInstance().build("/tv/tv_detail_vod_activity").withString("id", "101").withString("title", "本地新闻").navigation();
        ActivityController<VodDetailActivity> vod = watch(VodDetailActivity.class, TvScreens.nextStarted());
        vod.pause();
        assertEquals("[WatchLive 1, WatchVideo 101]", RecordedPoints.AWARDS.toString());
        JZVideoPlayer.releaseAllVideos();
    }

    /** Opens the page and waits until its list has loaded. */
    private <T extends android.app.Activity> ActivityController<T> watch(Class<T> type, android.content.Intent intent) {
        ActivityController<T> page = TvScreens.firstFrame(() -> Robolectric.buildActivity(type, intent).setup());
        int list = type == TvActivity.class ? R.id.recycleId : R.id.recyclerView;
        waitFor(() -> ((RecyclerView) page.get().findViewById(list)).getAdapter().getItemCount() > 0);
        return page;
    }
}
