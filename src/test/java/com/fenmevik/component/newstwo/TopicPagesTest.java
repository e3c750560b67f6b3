package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsTwoScreens.open;
import static com.fenmevik.component.newstwo.NewsScreens.nextStarted;
import static com.fenmevik.component.newstwo.NewsScreens.route;
import static com.fenmevik.component.newstwo.NewsScreens.texts;
import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.res.AppConfig;
import com.fenmevik.component.newstwo.mvp.subjectintro.MultiTopicActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class TopicPagesTest {

    private StubServer server;
    private DispatchCommonPageService dispatch;

    @After
    public void closeScreens() {
        NewsScreens.close();
    }

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        NewsTwoScreens.start();
        dispatch = (DispatchCommonPageService) route("/common_page/service/dispatch_page").navigation();
    }

    /** Topic 900 opened as a link to it opens it, with its tabs shown. */
    private MultiTopicActivity topic() throws Exception {
        dispatch.dispatch("outer_link", "multi_model_topic", new DispatchBean().setID(900).setTitle("两会专题")
                .setPic(server.root() + "files/t900.png").setShareURL(server.root() + "h5/topic/900.html").setSkipCurrentReport(true));
        MultiTopicActivity topic = open(nextStarted());
        waitFor(() -> ((TabLayout) topic.findViewById(R.id.tabLayout)).getTabCount() == 3);
        return topic;
    }

    @Test
    public void topicShowsATabPerBlockAndSharesItsLink() throws Exception {
        MultiTopicActivity topic = topic();
        TabLayout tabs = topic.findViewById(R.id.tabLayout);
        assertEquals("900", server.received("/channels/getMulTopic").get(0).query.get("channelId"));
        assertEquals("两会专题", ((TextView) topic.findViewById(R.id.name)).getText().toString());
        assertEquals("聚焦两会，关注民生。", ((TextView) topic.findViewById(R.id.intro)).getText().toString());
        assertEquals(Arrays.asList("会议动态", "代表风采", "民生热点"), texts(tabs));
        RecyclerView blocks = topic.findViewById(R.id.recyclerView);
        assertTrue(texts(blocks).containsAll(Arrays.asList("#会议动态#", "人大代表走进社区听民意", "#代表风采#")));

        topic.findViewById(R.id.iv_share).performClick();
        NewsScreens.idle();
        DialogFragment share = (DialogFragment) topic.getSupportFragmentManager().findFragmentByTag("mShareFragment");
        GridView items = share.getDialog().findViewById(com.fenmevik.component.commonpage.R.id.share_grid_view);
        items.performItemClick(null, Arrays.asList(AppConfig.shareItems).indexOf("复制链接"), 0);
        ClipboardManager clipboard = (ClipboardManager) topic.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.root() + "h5/topic/900.html?topic=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** On a tall screen the last block, with the filler rows after it, still reaches the top (a touch screen). */
    @Test
    @Config(qualifiers = "h1000dp")
    public void aTabBringsItsBlockToTheTopEvenTheLastOne() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MultiTopicActivity topic = topic();
        ((TabLayout) topic.findViewById(R.id.tabLayout)).getTabAt(2).select();
        NewsScreens.frames();
        LinearLayoutManager rows = (LinearLayoutManager) ((RecyclerView) topic.findViewById(R.id.recyclerView)).getLayoutManager();
        assertEquals(2, rows.findFirstVisibleItemPosition());
        assertEquals(0, rows.findViewByPosition(2).getTop());
    }
}
