package com.fenmevik.component.app;

import static com.fenmevik.component.app.AppStart.actions;
import static com.fenmevik.component.app.AppStart.freshServer;
import static com.fenmevik.component.app.AppStart.home;
import static com.fenmevik.component.app.AppStart.idle;
import static com.fenmevik.component.app.AppStart.splash;
import static com.fenmevik.component.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.newstwo.R;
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

    /** The feed's 1108 banner: its progress bars run as long as its delay, yet the main looper rests between pages. */
    @Test
    public void theProgressBannerInTheHomeFeedPagesAndLetsTheLooperRest() {
        freshServer().clear("adverts");
        RecyclerView list = home(splash(true)).get().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 23);
        list.scrollToPosition(23);
        Handler looper = new Handler(Looper.getMainLooper());
        Runnable endless = () -> { throw new AssertionError("the main looper never rests"); };
        looper.postDelayed(endless, 30000);   // a clock the frames advance: fails where a timeout could not stop them
        idle(500);
        looper.removeCallbacks(endless);
        ViewPager pages = list.findViewHolderForAdapterPosition(23).itemView
                .<com.zhouwei.mzbanner.MZBannerView<?>>findViewById(R.id.carousel_view).getViewPager();
        int shown = pages.getCurrentItem();
        idle(6000);
        assertTrue(pages.isShown());
        assertEquals(shown + 1, pages.getCurrentItem());
    }
}
