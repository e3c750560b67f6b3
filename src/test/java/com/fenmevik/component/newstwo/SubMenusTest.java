package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.SubjectNewsListActivity;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationActivity;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Channels with channels under them: tab and segment sub-menus, the matrix sub-menu, the multi-level pages. */
@RunWith(AppTestRunner.class)
public class SubMenusTest {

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

    /** The practice tab's bar, as the main screen builds it for a tab after the first. */
    private ViewPager practiceTab() {
        NewsNavigationFragment nav = (NewsNavigationFragment) NewsScreens.show(NewsScreens.route("/news_two/news_navigation_fragment")
                .withString("type", "practice").withInt("position", 1));
        ViewPager pager = nav.getView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getCount() == 5);
        assertTrue(server.received("/model/default").isEmpty());
        return pager;
    }

    private static Fragment page(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        NewsScreens.idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    private void feedOf(ViewPager pager, int channelId) {
        NewsListFragment feed = (NewsListFragment) page(pager, pager.getCurrentItem());
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(server.received("/channels/getChannelsInfo").stream()
                .anyMatch(r -> String.valueOf(channelId).equals(r.query.get("channelId"))));
    }

    @Test
    public void aMultiLayerChannelShowsItsChildrenAsTabsAndEachChildsFeed() {
        Fragment sub = page(practiceTab(), 0);
        assertEquals("SubMenuFragment", sub.getClass().getSimpleName());
        TabLayout tabs = sub.getView().findViewById(R.id.newstwo_fragment_sub_menu_tablayoutId);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("民生", tabs.getTabAt(1).getText().toString());
        feedOf(sub.getView().findViewById(R.id.newstwo_fragment_sub_menu_viewpagerId), 5011);
    }

    @Test
    public void aSegmentedChannelShowsItsChildrenAsSegments() {
        Fragment sub = page(practiceTab(), 1);
        assertEquals("SubMenuSegmentFragment", sub.getClass().getSimpleName());
        SegmentTabLayout segments = sub.getView().findViewById(R.id.newstwo_fragment_sub_menu_tablayoutId);
        waitFor(() -> NewsScreens.texts(segments).containsAll(java.util.Arrays.asList("时政", "民生")));
        ViewPager pager = sub.getView().findViewById(R.id.newstwo_fragment_sub_menu_viewpagerId);
        feedOf(pager, 5011);
    }

    @Test
    public void multiLevelPagesShowTheirBlocksAndTheirSubChannelsAsTabs() {
        ViewPager bar = practiceTab();
        for (int index = 2; index < 5; index++) {
            server.reset();
            Fragment page = page(bar, index);
            SlidingTabLayout tabs = page.getView().findViewById(R.id.tabLayout);
            waitFor(() -> tabs.getTabCount() == 2);
            assertEquals("时政", tabs.getTitleView(0).getText().toString());
            assertEquals(String.valueOf(501 + index), server.received("/channels/getMultiLevel").get(0).query.get("channelId"));
            RecyclerView blocks = page.getView().findViewById(R.id.recyclerView);
            assertEquals("BannerHolder", NewsScreens.bound(blocks, 0).getClass().getSimpleName());
            feedOf(page.getView().findViewById(R.id.vp), 5011);
        }
    }

    @Test
    public void theMatrixSubMenuLoadsTheChannelsOfItsMenu() {
        Fragment sub = NewsScreens.show(NewsScreens.route("/news_two/news_sub_menu_fragment_matrix_two").withString("id", "501"));
        SlidingTabLayout tabs = sub.getView().findViewById(R.id.newstwo_fragment_sub_menu_tablayoutId);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(1, server.received("/menu/501").size());
        assertEquals("时政", tabs.getTitleView(0).getText().toString());
    }

    @Test
    public void theSubMenuPageLoadsTheMenuOfItsIdAsTabs() throws Exception {
        Activity page = NewsTwoScreens.started(NewsScreens.route("/news_two/news_sub_menu_activity")
                .withString("id", "501").withString("title", "实践"));
        SlidingTabLayout tabs = page.findViewById(R.id.newstwo_fragment_sub_menu_tablayoutId);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(1, server.received("/menu/501").size());
        assertEquals("时政", tabs.getTitleView(0).getText().toString());
    }

    @Test
    public void theLeadersPageShowsTheirColumnsAndTheFirstColumnsFeed() {
        Intent intent = new Intent(NewsScreens.app(), SubjectNewsListActivity.class).putExtra("id", 701).putExtra("title", "领导");
        SubjectNewsListActivity page = Robolectric.buildActivity(SubjectNewsListActivity.class, intent).setup().get();
        RecyclerView columns = page.findViewById(R.id.carousel_view);
        waitFor(() -> columns.getAdapter() != null && columns.getAdapter().getItemCount() == 2);
        assertEquals("701", server.received("/channels/getLeaderData").get(0).query.get("channelId"));
        assertTrue(NewsScreens.texts(NewsScreens.bound(columns, 1).itemView).contains("县政府"));
        waitFor(() -> !server.received("/channels/getChannelsInfo").isEmpty());
        assertEquals("101", server.received("/channels/getChannelsInfo").get(0).query.get("channelId"));
    }

    @Test
    public void aLevelMenuPageShowsTheChildrenOfItsChannel() {
        Intent intent = new Intent(NewsScreens.app(), NewsNavigationActivity.class).putExtra("id", 104).putExtra("title", "政务");
        NewsNavigationActivity page = Robolectric.buildActivity(NewsNavigationActivity.class, intent).setup().get();
        waitFor(() -> !server.received("/channels/getMenuInfo").isEmpty());
        assertEquals("104", server.received("/channels/getMenuInfo").get(0).query.get("id"));
        SlidingTabLayout tabs = page.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("乡镇传真", tabs.getTitleView(1).getText().toString());
    }
}
