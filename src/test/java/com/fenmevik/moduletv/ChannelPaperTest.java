package com.fenmevik.moduletv;

import static com.fenmevik.moduletv.TvScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragment;
import com.fenmevik.moduletv.mvp.tv.TvFragment;
import com.fenmevik.moduletv.mvp.tv_broadcast_paper.TvBroadcastPaperActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The channel paper: its TV, radio and e-newspaper tabs from the channel's menu, the newspaper's share. */
@RunWith(AppTestRunner.class)
public class ChannelPaperTest {

    private StubServer server;

    @Before
    public void setUp() {
        TvScreens.inApp();
        server = StubServer.ensureStarted();
        server.reset();
    }

    @Test
    public void paperSwitchesBetweenTvRadioAndTheNewspaper() throws Exception {
        TvBroadcastPaperActivity paper = TvScreens.dispatch("outer_link", "multi_layer_3",
                new DispatchBean().setID(701).setTitle("电视广播报"));
        assertEquals("电视广播报", ((TextView) paper.findViewById(R.id.public_toolbar_title)).getText().toString());
        waitFor(() -> paper.findViewById(R.id.iv_position_2).isShown());
        StubServer.Request menu = server.received("/channels/getMenuInfo").get(0);
        assertEquals("multi_layer_3", menu.param("group"));
        assertEquals("701", menu.param("id"));

        // the first tab (TV and VOD) is open; the share menu belongs to the newspaper alone
        assertTrue(shown(paper) instanceof TvFragment);
        assertEquals(View.INVISIBLE, paper.findViewById(R.id.public_toolbar_menu).getVisibility());
        paper.findViewById(R.id.iv_position_1).performClick();
        waitFor(() -> shown(paper) instanceof BroadcastFragment);

        paper.findViewById(R.id.iv_position_2).performClick();
        waitFor(() -> shown(paper) instanceof CommonWebViewFragment && shown(paper).getView() != null);
        CommonWebViewFragment newspaper = (CommonWebViewFragment) shown(paper);
        waitFor(() -> newspaper.webView.getUrl() != null);
        assertTrue(newspaper.webView.getUrl().startsWith(server.root() + "h5/epaper/index.html"));
        assertEquals(View.VISIBLE, paper.findViewById(R.id.public_toolbar_menu).getVisibility());
        paper.findViewById(R.id.public_toolbar_menu).performClick();
        assertEquals(server.root() + "h5/epaper/index.html", TvScreens.copyShareLink(paper));
    }

    @Test
    public void aTurnedPaperShowsOneTabAtATime() throws Exception {
        android.content.Intent started = TvScreens.dispatchIntent("outer_link", "multi_layer_3",
                new DispatchBean().setID(701).setTitle("电视广播报"));
        ActivityController<TvBroadcastPaperActivity> page = TvScreens.firstFrame(
                () -> Robolectric.buildActivity(TvBroadcastPaperActivity.class, started).setup());
        waitFor(() -> programmes(page.get()) == 8);

        // turning the phone builds the page anew; its TV tab is the one in front, alone, with
        // the live room's programmes in their pager
        TvScreens.firstFrame(page::recreate);
        TvBroadcastPaperActivity paper = page.get();
        waitFor(() -> paper.findViewById(R.id.iv_position_2).isShown() && !inFront(paper).isEmpty());
        assertEquals(1, inFront(paper).size());
        assertTrue(inFront(paper).get(0) instanceof TvFragment);
        waitFor(() -> programmes(paper) == 8);
        assertTrue(((ViewPager) paper.findViewById(R.id.vp_live)).getAdapter() != null);
        assertTrue(paper.findViewById(R.id.recycleId).getHeight() > 0);

        paper.findViewById(R.id.iv_position_1).performClick();
        waitFor(() -> shown(paper) instanceof BroadcastFragment);
        assertEquals(1, inFront(paper).size());
    }

    /** How many programmes the live room lists, -1 before it is there. */
    private static int programmes(TvBroadcastPaperActivity paper) {
        RecyclerView list = paper.findViewById(R.id.recycleId);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The tabs' pages in front. */
    private static List<Fragment> inFront(TvBroadcastPaperActivity paper) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.container) out.add(f);
        }
        return out;
    }

    /** The tab's page in front. */
    private static Fragment shown(TvBroadcastPaperActivity paper) {
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.container) return f;
        }
        return null;
    }
}
