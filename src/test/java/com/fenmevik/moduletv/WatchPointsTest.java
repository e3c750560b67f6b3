package com.fenmevik.moduletv;

import static com.fenmevik.moduletv.TvScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.tv.TvActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JZVideoPlayer;
import stubserver.StubServer;
import stubserver.routes.MineRoutes;

/**
 * Points for watching: leaving a live channel or an episode hands the time watched to mine's points
 * service, looked up by its route, which reports it to the server; a signed-in user gets the rule's points.
 */
@RunWith(AppTestRunner.class)
public class WatchPointsTest {

    private static final String POINTS = "/mall/points/action/add";
    private StubServer server;

    @Before
    public void setUp() {
        TvScreens.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        server.area(MineRoutes.class).tokens.put("token-watch", 1001);
        UserConfigUtil.setToken("token-watch");
    }

    @Test
    public void leavingALiveChannelOrAnEpisodeAwardsTheTimeWatched() throws Exception {
        ActivityController<TvActivity> tv = watch(TvActivity.class, TvScreens.dispatchIntent("outer_link", "tv", new DispatchBean()));
        tv.pause();
        assertEquals("8101 1", told(1));
        waitFor(() -> "收看电视直播 积分+2".equals(awarded()));
        tv.stop().destroy();

        ARouter.getInstance().build("/tv/tv_detail_vod_activity").withString("id", "101").withString("title", "本地新闻").navigation();
        ActivityController<VodDetailActivity> vod = watch(VodDetailActivity.class, TvScreens.nextStarted());
        vod.pause();
        assertEquals("8102 101", told(2));
        waitFor(() -> "看视频 积分+2".equals(awarded()));
        JZVideoPlayer.releaseAllVideos();
    }

    /** The action and item of the n-th report to the server. */
    private String told(int n) {
        waitFor(() -> server.received(POINTS).size() >= n);
        StubServer.Request request = server.received(POINTS).get(n - 1);
        return request.param("action") + " " + request.param("dataId");
    }

    /** The rule and points of the latest points toast. */
    private static String awarded() {
        android.view.View toast = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return toast == null ? "" : ((TextView) toast.findViewById(R.id.ruleName)).getText() + " " + ((TextView) toast.findViewById(R.id.pointName)).getText();
    }

    /** Opens the page and waits until its list has loaded. */
    private <T extends android.app.Activity> ActivityController<T> watch(Class<T> type, android.content.Intent intent) {
        ActivityController<T> page = TvScreens.firstFrame(() -> Robolectric.buildActivity(type, intent).setup());
        int list = type == TvActivity.class ? R.id.recycleId : R.id.recyclerView;
        waitFor(() -> ((RecyclerView) page.get().findViewById(list)).getAdapter().getItemCount() > 0);
        return page;
    }
}
