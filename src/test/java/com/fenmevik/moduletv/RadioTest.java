package com.fenmevik.moduletv;

import static com.fenmevik.moduletv.TvScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastActivity;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragment;
import com.fenmevik.moduletv.mvp.tv_broadcast_paper.TvBroadcastPaperActivity;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import cn.jzvd.JZVideoPlayer;
import stubserver.StubServer;
import stubserver.routes.TvRoutes;

/** Listening to the radio through the global audio player; the broadcast tabs to watch and to listen. */
@RunWith(AppTestRunner.class)
public class RadioTest {

    private StubServer server;

    @Before
    public void setUp() {
        TvScreens.inApp();
        server = StubServer.ensureStarted();
        server.reset();
    }

    @Test
    public void radioPlaysTheChosenChannelInTheFloatingPlayer() throws Exception {
        BroadcastActivity radio = TvScreens.dispatch("outer_link", "radio", new DispatchBean());
        assertEquals("听广播", ((TextView) radio.findViewById(R.id.public_toolbar_title)).getText().toString());
        CommonTabLayout channels = radio.findViewById(R.id.tv_fragment_live_tab);
        waitFor(() -> channels.getChildCount() > 0 && TvScreens.texts(channels).size() == 2);
        assertEquals("radio", server.received("/channels/getTVChannels").get(0).param("type"));

        // today's programmes of the first channel; its live stream plays in the floating player
        GlobalMp3PlayerManger audio = GlobalMp3PlayerManger.getInstance();
        waitFor(() -> audio.queryInWindowByPlayUrl(server.root() + "live/fm11/index.m3u8") && audio.getiPlayerView().isPlaying());
        assertEquals("radio", server.received("/programs/getProgramsInfo").get(0).param("type"));
        assertEquals("新闻广播", ((TextView) radio.findViewById(R.id.play_title)).getText().toString());
        radio.findViewById(R.id.play_status_icon).performClick();
        assertFalse(audio.getiPlayerView().isPlaying());

        ((View) channels.getTitleView(1).getParent()).performClick();
        waitFor(() -> audio.queryInWindowByPlayUrl(server.root() + "live/fm12/index.m3u8") && audio.getiPlayerView().isPlaying());
        assertEquals("交通音乐", ((TextView) radio.findViewById(R.id.play_title)).getText().toString());

        radio.findViewById(R.id.public_toolbar_menu).performClick();
        assertEquals(server.root() + "h5/live/fm11.html", TvScreens.copyShareLink(radio));
    }

    @Test
    public void broadcastTabsWatchOneChannelAndListenToAnother() throws Exception {
        TvBroadcastPaperActivity paper = TvScreens.dispatch("outer_link", "multi_layer_3", new DispatchBean().setID(701));
        waitFor(() -> paper.findViewById(R.id.iv_position_1).isShown());
        paper.findViewById(R.id.iv_position_1).performClick();
        waitFor(() -> broadcast(paper) != null && broadcast(paper).getView() != null);
        View page = broadcast(paper).getView();
        TabLayout tabs = page.findViewById(R.id.tab_interactive);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("[看广播, 听广播]", TvScreens.texts(tabs).toString());

        // watching: the first channel's stream in the video player, its programmes below
        waitFor(() -> page.findViewById(R.id.video_player) != null);
        CommonVideoView video = page.findViewById(R.id.video_player);
        waitFor(() -> (server.root() + "live/fm11/index.m3u8").equals(video.getCurrentUrl()));
        waitFor(() -> server.received("/programs/getProgramsInfo").stream().anyMatch(r -> "11".equals(r.param("channelId"))));

        // listening: the second channel in the audio player
        tabs.getTabAt(1).select();
        GlobalMp3PlayerManger audio = GlobalMp3PlayerManger.getInstance();
        waitFor(() -> audio.queryInWindowByPlayUrl(server.root() + "live/fm12/index.m3u8"));
        assertTrue(server.received("/programs/getProgramsInfo").stream().anyMatch(r -> "12".equals(r.param("channelId"))));
        assertTrue(TvScreens.texts(page).contains("交通音乐"));
        JZVideoPlayer.releaseAllVideos();
    }

    @Test
    public void aSingleRadioChannelIsWatchedAndListenedTo() throws Exception {
        List<?> channels = server.area(TvRoutes.class).channels;
        channels.remove(channels.size() - 1);
        TvBroadcastPaperActivity paper = TvScreens.dispatch("outer_link", "multi_layer_3", new DispatchBean().setID(701));
        waitFor(() -> paper.findViewById(R.id.iv_position_1).isShown());
        paper.findViewById(R.id.iv_position_1).performClick();
        waitFor(() -> broadcast(paper) != null && broadcast(paper).getView() != null);
        TabLayout tabs = broadcast(paper).getView().findViewById(R.id.tab_interactive);
        waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        waitFor(() -> GlobalMp3PlayerManger.getInstance().queryInWindowByPlayUrl(server.root() + "live/fm11/index.m3u8"));
        JZVideoPlayer.releaseAllVideos();
    }

    private static BroadcastFragment broadcast(TvBroadcastPaperActivity paper) {
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            if (f instanceof BroadcastFragment) return (BroadcastFragment) f;
        }
        return null;
    }
}
