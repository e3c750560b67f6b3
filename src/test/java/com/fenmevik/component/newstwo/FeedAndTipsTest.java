package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsTwoScreens.started;
import static com.fenmevik.component.newstwo.NewsScreens.route;
import static com.fenmevik.component.newstwo.NewsScreens.texts;
import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFactActivity;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class FeedAndTipsTest {

    private StubServer server;

    @After
    public void closeScreens() {
        NewsScreens.close();
    }

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        NewsTwoScreens.start();
    }

    @Test
    public void recommendationFeedListsPagesOfTenUntilTheTotal() throws Exception {
        Activity page = NewsTwoScreens.page(route("/news/news_list_recomm_fragment"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("1", server.received("/api/algo/getRec").get(0).query.get("page"));
        assertTrue(texts(list).contains("全民健身运动会报名开始，12个项目等你来"));

        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("2", server.received("/api/algo/getRec").get(1).query.get("page"));
        list.scrollBy(0, 100000);
        NewsScreens.idle();
        assertEquals("all 12 shown: no third page", 2, server.received("/api/algo/getRec").size());
    }

    @Test
    public void tipsPageHostsTheTipFormAndAsksBeforeLeaving() throws Exception {
        ActivityAndFactActivity tips = started(route("/news_two/news_activity_and_fact_activity"));
        SlidingTabLayout tabs = tips.findViewById(R.id.tablayout_activity_factId);
        assertEquals("报料", tabs.getTitleView(0).getText().toString());
        ViewPager pager = tips.findViewById(R.id.activity_fact_viewpagerId);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof FactSubmitFragment);
        assertTrue(texts(pager).contains("提交"));

        tips.findViewById(R.id.fragment_activity_fact_backId).performClick();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        leave.findViewById(R.id.dialog_fact_tips_cancle).performClick();
        assertFalse(leave.isShowing());
        assertFalse(tips.isFinishing());

        tips.onBackPressed();
        assertTrue(leave.isShowing());
        leave.findViewById(R.id.dialog_fact_tips_affirm).performClick();
        assertTrue(tips.isFinishing());
    }
}
