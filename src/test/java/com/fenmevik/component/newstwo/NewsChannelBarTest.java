package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class NewsChannelBarTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        NewsScreens.startRouter();
    }

    @Test
    public void homeTabShowsItsChannelsAndTheFirstChannelsFeed() {
        NewsNavigationFragment nav = (NewsNavigationFragment) NewsScreens.show(NewsScreens.route("/news_two/news_navigation_fragment")
                .withString("type", "home").withInt("position", 0));
        SlidingTabLayout tabs = nav.getView().findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 5);
        assertEquals("推荐", tabs.getTitleView(0).getText().toString());
        assertEquals("home", server.received("/channels/getMenuInfo").get(0).query.get("group"));
        ViewPager pager = nav.getView().findViewById(R.id.view_pager);
        NewsListFragment first = (NewsListFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView list = first.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        assertEquals("101", server.received("/channels/getChannelsInfo").get(0).query.get("channelId"));
    }
}
