package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.routes.NewsRoutes;
import stubserver.routes.StartRoutes;

/** The news tab of the main screen: its channel bar, the layout template, the lead-news button, the channel editor. */
@RunWith(AppTestRunner.class)
public class NewsTabTest {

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
        UserConfigUtil.setToken("");
        UserConfigUtil.setUserId("");
    }

    private MainActivity main;

    private NewsNavigationFragment newsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> newsNav() != null && newsNav().getView() != null);
        NewsNavigationFragment nav = newsNav();
        waitFor(() -> tabs(nav).getTabCount() > 1);
        return nav;
    }

    private NewsNavigationFragment newsNav() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsNavigationFragment && "home".equals(((NewsNavigationFragment) f).getArguments().getString("type"))) {
                return (NewsNavigationFragment) f;
            }
        }
        return null;
    }

    private static SlidingTabLayout tabs(NewsNavigationFragment nav) {
        return nav.getView().findViewById(R.id.tab_layout);
    }

    private static List<String> titles(NewsNavigationFragment nav) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs(nav).getTabCount(); i++) out.add(tabs(nav).getTitleView(i).getText().toString());
        return out;
    }

    @Test
    public void theNewsTabShowsItsChannelsOnePagePerChannelAndTheFirstChannelsFeed() {
        NewsNavigationFragment nav = newsTab();
        assertEquals("[推荐, 本地, 要闻, 政务, 数字报]", titles(nav).toString());
        assertEquals("home", server.received("/channels/getMenuInfo").get(0).query.get("group"));
        ViewPager pager = nav.getView().findViewById(R.id.view_pager);
        assertEquals("NewsListFragment", pager.getAdapter().instantiateItem(pager, 1).getClass().getSimpleName());
        assertEquals("CommonWebViewFragment", pager.getAdapter().instantiateItem(pager, 4).getClass().getSimpleName());
        NewsListFragment first = (NewsListFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView feed = first.getView().findViewById(R.id.recyclerView);
        waitFor(() -> feed.getAdapter().getItemCount() > 10);
        assertEquals("101", server.received("/channels/getChannelsInfo").get(0).query.get("channelId"));
    }

    @Test
    public void theLayoutTemplateStylesTheBarAndItsGreyModeGreysTheMainScreen() throws Exception {
        server.area(StartRoutes.class).setGreyMode(true);
        NewsNavigationFragment nav = newsTab();
        waitFor(() -> main.getWindow().getDecorView().getLayerType() == View.LAYER_TYPE_HARDWARE);
        assertEquals("android", server.received("/model/default").get(0).query.get("appType"));
        assertEquals(0f, saturationOf(main.getWindow().getDecorView()), 0.001f);
        assertEquals(0xFFD32F2F, tabs(nav).getTitleView(0).getCurrentTextColor());
    }

    /** The red weight the view's layer paint keeps of red: 1 in colour, about 0.21 in grey. */
    private static float saturationOf(View view) throws Exception {
        Field f = View.class.getDeclaredField("mLayerPaint");
        f.setAccessible(true);
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((Paint) f.get(view)).getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray()[0] > 0.5f ? 1f : 0f;
    }

    @Test
    public void theLeadNewsButtonShowsTheFloatMenuAndATapOpensItsItem() {
        NewsNavigationFragment nav = newsTab();
        View button = nav.getView().findViewById(R.id.homeFloatingView);
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        assertEquals("1020", server.received("/channels/getFloatMenuList").get(0).query.get("appId"));
        ViewPager banner = ((com.zhouwei.mzbanner.MZBannerView<?>) button.findViewById(R.id.item_lead_news_float_bannerId)).getViewPager();
        button.findViewById(R.id.item_lead_news_float_expand_containerId).performClick();
        RecyclerView expanded = button.findViewById(R.id.item_lead_news_float_recyclerviewId);
        assertEquals(View.VISIBLE, expanded.getVisibility());
        assertEquals(2, expanded.getAdapter().getItemCount());
        banner.getChildAt(0).performClick();
        Intent open = NewsScreens.nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("id").equals("20001") || open.getStringExtra("id").equals("20002"));
    }

    @Test
    public void aSignedInUserReordersTheChannelsAndTheBarIsReloadedFromTheSavedOrder() {
        UserConfigUtil.setToken("token-u7");
        UserConfigUtil.setUserId("u7");
        NewsNavigationFragment nav = newsTab();
        nav.getView().findViewById(R.id.tab_add_tvId).performClick();
        NewsScreens.idle();
        DialogFragment dialog = (DialogFragment) nav.getChildFragmentManager().findFragmentByTag("TAB_DIALOG");
        RecyclerView grid = dialog.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() > 5);
        dialog.getDialog().findViewById(R.id.tv_edit).performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_channel).performClick();   // 本地 leaves the bar
        NewsScreens.idle();
        dialog.dismiss();

        waitFor(() -> !server.received("/menu").isEmpty() && titles(nav).size() == 4);
        StubServer.Request saved = server.received("/columns_new/sort").get(0);
        assertEquals("[\"102\"]", saved.form.get("del"));
        assertEquals("2", saved.form.get("type"));
        assertEquals("token-u7", saved.header("token"));
        assertEquals("[推荐, 要闻, 政务, 数字报]", titles(nav).toString());
        assertTrue(server.area(NewsRoutes.class).removed.contains("102"));
        assertEquals("the next start keeps it", "[推荐, 要闻, 政务, 数字报]", titles(newsTab()).toString());
    }

    @Test
    public void withoutSignInTheChannelEditorAsksForTheLogin() {
        NewsNavigationFragment nav = newsTab();
        nav.getView().findViewById(R.id.tab_add_tvId).performClick();
        assertEquals(LoginSecondActivity.class.getName(), NewsScreens.nextStarted().getComponent().getClassName());
        assertEquals(null, nav.getChildFragmentManager().findFragmentByTag("TAB_DIALOG"));
        assertTrue(server.received("/columns_new/sort").isEmpty());
    }
}
