package com.fenmevik.moduletv;

import static com.fenmevik.moduletv.TvScreens.row;
import static com.fenmevik.moduletv.TvScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vod.VodFragmentTwo;
import com.fenmevik.moduletv.mvp.vodDetail.VodDeatilCommentActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cn.jzvd.JZVideoPlayer;
import stubserver.StubServer;

/** Video on demand: a column's episodes with their player and share; the VOD pages with comments. */
@RunWith(AppTestRunner.class)
public class VodTest {

    private StubServer server;

    @Before
    public void setUp() {
        TvScreens.inApp();
        server = StubServer.ensureStarted();
        server.reset();
    }

    @After
    public void release() {
        JZVideoPlayer.releaseAllVideos();
    }

    @Test
    public void episodesPlayOneAfterTheOtherAndShareTheirPage() throws Exception {
        ARouter.getInstance().build("/tv/tv_detail_vod_activity").withString("id", "101").withString("title", "本地新闻").navigation();
        VodDetailActivity detail = TvScreens.open(TvScreens.nextStarted());
        assertEquals("本地新闻", ((TextView) detail.findViewById(R.id.public_toolbar_title)).getText().toString());
        RecyclerView episodes = detail.findViewById(R.id.recyclerView);
        waitFor(() -> episodes.getAdapter().getItemCount() == 3);
        StubServer.Request asked = server.received("/replay/getReplayItem").get(0);
        assertEquals("101", asked.param("channelId"));
        assertEquals("1", asked.param("page"));

        // the newest episode plays first; a tap on another plays that one
        CommonVideoView player = detail.findViewById(R.id.video_player);
        assertEquals(server.root() + "vod/10103.mp4", player.getCurrentUrl());
        assertEquals("本地新闻 3月2日", ((TextView) row(episodes, 1).itemView.findViewById(R.id.tv_title)).getText().toString());
        row(episodes, 1).itemView.performClick();
        assertEquals(server.root() + "vod/10102.mp4", player.getCurrentUrl());

        row(episodes, 0).itemView.findViewById(R.id.shareId).performClick();
        assertEquals(server.root() + "h5/vod/10103.html", TvScreens.copyShareLink(
                detail.getSupportFragmentManager().findFragmentById(R.id.containerId).getChildFragmentManager()));
    }

    @Test
    public void vodPagesWithCommentsOpenByTheirRoutes() throws Exception {
        VodFragmentTwo vod = TvScreens.show((VodFragmentTwo) ARouter.getInstance().build("/tv/tv_vod_fragment_TWO").navigation());
        RecyclerView columns = vod.getView().findViewById(R.id.channel_listId);
        RecyclerView episodes = vod.getView().findViewById(R.id.program_listId);
        waitFor(() -> columns.getAdapter().getItemCount() == 3 && episodes.getAdapter().getItemCount() == 3);
        assertEquals("本地新闻", ((TextView) row(columns, 0).itemView).getText().toString());
        assertEquals("本地新闻 3月3日", ((TextView) row(episodes, 0).itemView.findViewById(R.id.nameId)).getText().toString());

        row(episodes, 0).itemView.performClick();
        Intent started = TvScreens.nextStarted();
        assertEquals(10103, started.getIntExtra("id", 0));
        assertEquals(server.root() + "vod/10103.mp4", started.getStringExtra("key_str1"));
        VodDeatilCommentActivity page = TvScreens.open(started);
        assertEquals("本地新闻 3月3日", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertEquals(server.root() + "vod/10103.mp4", ((CommonVideoView) page.findViewById(R.id.video_payerId)).getCurrentUrl());
        waitFor(() -> server.received("/news/getNewsInfo").stream().anyMatch(r -> "10103".equals(r.param("newsId"))));
        assertEquals(View.VISIBLE, page.findViewById(R.id.commit_comment_fragment_lay).getVisibility());
    }
}
