package com.fenmevik.moduletv;

import static com.fenmevik.moduletv.TvScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.tv.TvActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.widget.video.player.view.EasyControlPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** Watch TV: the live tab (channels, today's programmes, the live stream, share) and the VOD tab. */
@RunWith(AppTestRunner.class)
public class WatchTvTest {

    private StubServer server;

    @Before
    public void setUp() {
        TvScreens.inApp();
        server = StubServer.ensureStarted();
        server.reset();
    }

    @Test
    public void liveTabPlaysTheChosenChannelAndSharesIt() throws Exception {
        TvActivity tv = TvScreens.dispatch("outer_link", "tv", new DispatchBean().setTitle("看电视"));
        assertEquals("看电视", ((TextView) tv.findViewById(R.id.public_toolbar_title)).getText().toString());
        SlidingTabLayout pages = tv.findViewById(R.id.tab_interactive);
        assertEquals("直播", pages.getTitleView(0).getText().toString());
        assertEquals("点播", pages.getTitleView(1).getText().toString());

        TabLayout channels = tv.findViewById(R.id.tv_fragment_live_tab);
        waitFor(() -> channels.getTabCount() == 2);
        assertEquals("tv", server.received("/channels/getTVChannels").get(0).param("type"));
        assertTrue(TvScreens.texts(channels).containsAll(java.util.Arrays.asList("新闻综合", "经济生活")));

        // today's programmes of the first channel; the one on air plays its live stream
        RecyclerView programmes = tv.findViewById(R.id.recycleId);
        waitFor(() -> programmes.getAdapter().getItemCount() == 8);
        assertEquals("1", server.received("/programs/getProgramsInfo").get(0).param("channelId"));
        EasyControlPlayerView player = tv.findViewById(R.id.video_player);
        waitFor(() -> player.isPlaying());
        assertEquals(server.root() + "live/tv1/index.m3u8", TvScreens.stream(player));

        channels.getTabAt(1).select();
        waitFor(() -> server.received("/programs/getProgramsInfo").stream().anyMatch(r -> "2".equals(r.param("channelId"))));
        waitFor(() -> (server.root() + "live/tv2/index.m3u8").equals(stream(player)) && player.isPlaying());

        tv.findViewById(R.id.public_toolbar_menu).performClick();
        assertEquals(server.root() + "h5/live/tv1.html", TvScreens.copyShareLink(tv));
    }

    private static String stream(EasyControlPlayerView player) {
        try {
            return TvScreens.stream(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void vodTabListsTheColumnsAndOpensOneOfThem() throws Exception {
        TvActivity tv = TvScreens.dispatch("outer_link", "tv", new DispatchBean().setTitle("看电视"));
        ((ViewPager) tv.findViewById(R.id.vp_interactive)).setCurrentItem(1);
        RecyclerView columns = tv.findViewById(R.id.rv_fragmentVod);
        waitFor(() -> columns.getAdapter().getItemCount() == 3 && columns.getChildCount() == 3);
        assertEquals("tv", server.received("/replay/getReplay").get(0).param("type"));
        assertTrue(TvScreens.texts(columns).containsAll(java.util.Arrays.asList("本地新闻", "健康生活", "财经观察")));

        // a column of another style opens nothing; a plain one opens its episodes
        columns.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(null, TvScreens.nextStarted());
        columns.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent detail = TvScreens.nextStarted();
        assertEquals(VodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));
        assertEquals("本地新闻", detail.getStringExtra("title"));
    }

    @Test
    public void vodTabLoadsOnePageAfterAnother() throws Exception {
        TvActivity tv = TvScreens.dispatch("outer_link", "tv", new DispatchBean().setTitle("看电视"));
        ((ViewPager) tv.findViewById(R.id.vp_interactive)).setCurrentItem(1);
        RecyclerView columns = tv.findViewById(R.id.rv_fragmentVod);
        waitFor(() -> columns.getAdapter().getItemCount() == 3 && columns.getChildCount() == 3);
        SmartRefreshLayout refresh = tv.findViewById(R.id.tv_fragment_vod_refreshLayout);

        // a pull at the end of the list asks for the next page; once it is answered the footer
        // is done loading and the next pull asks for the page after it
        pullUp(refresh);
        waitFor(() -> askedPage("2"));
        waitFor(() -> TvScreens.texts(refresh).contains("上拉加载更多"));
        pullUp(refresh);
        waitFor(() -> askedPage("3"));
        assertEquals(3, columns.getAdapter().getItemCount());
    }

    private boolean askedPage(String page) {
        return server.received("/replay/getReplay").stream().anyMatch(r -> page.equals(r.param("page")));
    }

    /** A finger drawn up over the list from its middle, then lifted. */
    private static void pullUp(SmartRefreshLayout refresh) {
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        TvScreens.frames();
    }
}
