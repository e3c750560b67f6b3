package com.fenmevik.component.app;

import static com.fenmevik.component.app.AppStart.actions;
import static com.fenmevik.component.app.AppStart.freshServer;
import static com.fenmevik.component.app.AppStart.home;
import static com.fenmevik.component.app.AppStart.splash;
import static com.fenmevik.component.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.flyco.tablayout.CommonTabLayout;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.routes.StartRoutes;

/**
 * The home screen's bottom tabs: one per navigation title, each with its page; choosing a tab
 * shows its page and reports the switch (the tab left and the tab entered).
 */
@RunWith(AppTestRunner.class)
public class HomeTabsTest {

    @Test
    public void choosingATabShowsItsPageAndReportsTheSwitch() {
        StartRoutes routes = freshServer();
        routes.clear("adverts");
        MainActivity main = home(splash(true)).get();
        CommonTabLayout tabs = main.findViewById(com.widget.video.R.id.common_tab_layout);
        ViewPager pages = main.findViewById(com.widget.video.R.id.view_pager);
        ViewGroup bar = (ViewGroup) tabs.getChildAt(0);
        assertEquals(4, bar.getChildCount());
        assertEquals("服务", tabs.getTitleView(2).getText().toString());
        assertEquals(4, pages.getAdapter().getCount());
        // the tabs whose type opens news pages (服务 among them) are newstwo's channel bars; 我的 is mine's tab
        android.support.v4.app.FragmentPagerAdapter adapter = (android.support.v4.app.FragmentPagerAdapter) pages.getAdapter();
        assertTrue(adapter.getItem(2) instanceof com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment);
        assertTrue(adapter.getItem(3) instanceof com.fenmevik.component.mine.mvp.indexMine.MineFragment);

        bar.getChildAt(2).performClick();
        assertEquals(2, pages.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());
        waitFor(() -> actions(routes, NewBlueReportActionType.MENU_SWITCH.getValue()).size() == 2);
        String switches = actions(routes, NewBlueReportActionType.MENU_SWITCH.getValue()).toString();
        assertTrue(switches, switches.contains("\"menu_name\":\"新闻\"") && switches.contains("\"menu_name\":\"服务\""));
    }
}
