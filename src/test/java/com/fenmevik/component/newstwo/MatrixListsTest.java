package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsScreens.bound;
import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonpage.base.entity.PingHuHaoSubscribeList;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.newstwo.mvp.list.pinghumatrix.PingHuMatrixListActivity;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.routes.NewsRoutes;

/** The matrix tab: local media accounts, their subscriptions, region lists, grids and the followed feed. */
@RunWith(AppTestRunner.class)
public class MatrixListsTest {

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
        UserConfigUtil.setToken("token-u7");
        UserConfigUtil.setUserId("u7");
    }

    /** A page of the matrix tab, shown as the user selects it. */
    private Fragment matrixTabPage(int index) {
        NewsNavigationFragment nav = (NewsNavigationFragment) NewsScreens.show(NewsScreens.route("/news_two/news_navigation_fragment")
                .withString("type", "matrix").withInt("position", 1));
        ViewPager pager = nav.getView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getCount() == 6);
        pager.setCurrentItem(index);
        NewsScreens.idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    private static RecyclerView list(Fragment page, int count) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static List<String> holders(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(bound(list, i).getClass().getSimpleName());
        return out;
    }

    @Test
    public void pingHuHaoShowsTheHotListAndTheSubscriptionsWhichCanBeEnded() throws Exception {
        Fragment pingHuHao = matrixTabPage(0);
        SlidingTabLayout tabs = pingHuHao.getView().findViewById(R.id.newstwo_fragment_sub_menu_tablayoutId);
        waitFor(() -> tabs.getTabCount() == 2 && !server.received("/matrixSub/subTotal").isEmpty());
        ViewPager pages = pingHuHao.getView().findViewById(R.id.newstwo_fragment_sub_menu_viewpagerId);
        Fragment hot = (Fragment) pages.getAdapter().instantiateItem(pages, 0);
        assertEquals(3, list(hot, 3).getAdapter().getItemCount());
        assertEquals("401", server.received("/channels/pinghuhao").get(0).query.get("channelId"));

        pages.setCurrentItem(1);
        NewsScreens.idle();
        Fragment mine = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        RecyclerView subscribed = list(mine, 1);
        assertTrue(NewsScreens.texts(NewsScreens.row(subscribed, 0).itemView).contains("城南发布"));
        Thread.sleep(1000);   // the tap counts once a second after the last one (OnMultiClickListener)
        NewsScreens.row(subscribed, 0).itemView.findViewById(R.id.addMatrix).performClick();
        waitFor(() -> !server.received("/matrixSub/editData").isEmpty() && PingHuHaoSubscribeList.getSubscribeList().isEmpty());
        assertEquals("0", server.received("/matrixSub/editData").get(0).param("isSub"));
        assertFalse(server.area(NewsRoutes.class).subscribed.contains("3001"));
    }

    /** The region lists that the home feed's town menu opens for its second town, loaded. */
    private PingHuMatrixListActivity regionLists() {
        RecyclerView feed = ((RecyclerView) NewsScreens.show(NewsScreens.route("/news_two/news_list_fragment")
                .withInt("id", 101).withString("type", "default")).getView().findViewById(R.id.recyclerView));
        waitFor(() -> feed.getAdapter().getItemCount() > 40);
        RecyclerView towns = NewsScreens.row(feed, 37).itemView.findViewById(R.id.recycleviewId);
        NewsScreens.layout(towns);
        towns.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = NewsScreens.nextStarted();
        assertEquals(PingHuMatrixListActivity.class.getName(), open.getComponent().getClassName());

        PingHuMatrixListActivity page = Robolectric.buildActivity(PingHuMatrixListActivity.class, open).setup().get();
        SlidingTabLayout tabs = page.findViewById(R.id.tabLayoutId);
        waitFor(() -> tabs.getTabCount() == 4 && !server.received("/matrixSub/getRegionList").isEmpty());
        return page;
    }

    private static RecyclerView shownRegion(PingHuMatrixListActivity page) {
        ViewPager pages = page.findViewById(R.id.viewpagerId);
        return list((Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem()), 2);
    }

    @Test
    public void aTownMenuOpensTheRegionListsOfItsTownsWithTheirAccounts() {
        PingHuMatrixListActivity page = regionLists();
        assertEquals("白云镇", ((SlidingTabLayout) page.findViewById(R.id.tabLayoutId)).getTitleView(1).getText().toString());
        assertEquals("[PingHuMatrixListHolder, MatrixListHolder]", holders(shownRegion(page)).toString());
    }

    @Test
    public void aRegionListAccountFollowedIsUnfollowedByTheNextTap() throws Exception {
        RecyclerView region = shownRegion(regionLists());
        int[] follows = {R.id.addMatrix, R.id.add_matrix};   // the 1606 row's accounts, then the 1603 row's
        for (int r = 0; r < 2; r++) {
            RecyclerView accounts = NewsScreens.row(region, r).itemView.findViewById(R.id.recycleviewId);
            NewsScreens.layout(accounts);
            View follow = accounts.findViewHolderForAdapterPosition(1).itemView.findViewById(follows[r]);
            for (int taps = 1; taps <= 2; taps++) {
                Thread.sleep(1000);
                follow.performClick();
                int sent = 2 * r + taps;
                waitFor(() -> server.received("/matrixSub/editData").size() == sent);
            }
            assertEquals("1", server.received("/matrixSub/editData").get(2 * r).param("isSub"));
            assertEquals("0", server.received("/matrixSub/editData").get(2 * r + 1).param("isSub"));
        }
        assertFalse(server.area(NewsRoutes.class).subscribed.contains("3002"));
    }

    @Test
    public void matrixGridsListTheAccountsAndTheFollowedFeedShowsTheNewsOfTheSubscribedOnes() {
        assertEquals("[MatrixTwoGridItemHolder, MatrixTwoGridItemHolder, MatrixTwoGridItemHolder, MatrixTwoGridItemHolder]",
                holders(list(matrixTabPage(2), 4)).toString());

        server.reset();
        assertEquals("[NewMatrixGridListHolder, MatrixRecommendNewsHolder]", holders(list(matrixTabPage(3), 2)).toString());
        assertEquals("405", server.received("/matrixSub/getSubChannel").get(0).param("channelId"));

        server.reset();
        server.area(NewsRoutes.class).subscribed.add("3002");
        RecyclerView followed = list(matrixTabPage(5), 3);
        assertTrue(NewsScreens.texts(NewsScreens.row(followed, 2).itemView).contains("新建社区卫生服务中心投入使用"));
    }

    @Test
    public void twoColumnAndShortVideoFeedsKeepTheirGridBlocksItems() {
        Fragment twoCol = NewsScreens.show(NewsScreens.route("/news_two/two_col_news_list_fragment")
                .withInt("id", 602).withString("name", "双列").withString("type", "two_col"));
        List<String> kinds = holders(list(twoCol, 10));
        assertEquals("[VisualItemHolder, TownSubscribeRecommandListItemHolder, MatrixGridItemHolder]",
                new ArrayList<>(new java.util.LinkedHashSet<>(kinds)).toString());

        Fragment shortVideos = NewsScreens.show(NewsScreens.route("/news_two/short_video_news_list_fragment")
                .withInt("id", 202).withString("name", "短视频").withString("type", "video_waterfall"));
        RecyclerView videos = list(shortVideos, 3);
        assertEquals("ShortVideoItemHolder", bound(videos, 0).getClass().getSimpleName());
        NewsScreens.row(videos, 1).itemView.performClick();
        Intent open = NewsScreens.nextStarted();
        assertEquals("com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity", open.getComponent().getClassName());
    }
}
