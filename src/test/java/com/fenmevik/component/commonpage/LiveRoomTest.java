package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import stubserver.routes.NewsRoutes;

/** Jobs 16 and 18: a live room with its tabs, its image-and-text live and its stream picker. */
@RunWith(AppTestRunner.class)
@Config(shadows = Pages.LoadedUrls.class)
public class LiveRoomTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.LoadedUrls.URLS.clear();
        Pages.signIn("u7");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void liveRoomTabsImageLiveAndStreamPicker() throws Exception {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.dispatch("broadcast", "1", new DispatchBean().setID(31001).setTitle("直播"));
        LiveRoomActivity activity = Pages.open(Pages.nextStarted());
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.titleId).length() > 0);
        assertEquals("直播：龙泉宝剑锻造技艺展示", text(activity.getWindow().getDecorView(), R.id.titleId));
        assertEquals("31001", server.received("/broadcast/liveDetail").get(0).param("newsId"));
        SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("商城", tabs.getTitleView(3).getText().toString());

        // the image live is the tab shown first: a header with the watchers and likes, then statements
        ViewPager pages = activity.findViewById(R.id.vp_content);
        assertEquals(1, pages.getCurrentItem());
        RecyclerView statements = ((Fragment) pages.getAdapter().instantiateItem(pages, 1))
                .getView().findViewById(R.id.recyclerView);
        waitFor(() -> statements.getAdapter().getItemCount() == 3 && statements.findViewHolderForAdapterPosition(2) != null);
        assertEquals("801", server.received("/broadcast/statementsList").get(0).param("broadcastId"));
        View header = statements.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1280人 正在观看", text(header, R.id.tv_count));
        waitFor(() -> text(header, R.id.like_count).length() > 0);
        assertEquals("赞35", text(header, R.id.like_count));
        assertEquals("直播开始，匠人正在选料。", text(statements.findViewHolderForAdapterPosition(1).itemView, R.id.image_live_content));
        // a single picture fills its row at its own height
        RecyclerView grid = statements.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, grid.findViewHolderForAdapterPosition(0).itemView.getLayoutParams().height);

        // two streams: the picker shows both and a tap selects the second
        RecyclerView streams = activity.findViewById(R.id.rv_steams_select);
        waitFor(() -> streams.findViewHolderForAdapterPosition(1) != null);
        assertEquals("工坊特写", text(streams.findViewHolderForAdapterPosition(1).itemView, R.id.titleId));
        streams.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> ((TextView) streams.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.titleId)).getCurrentTextColor()
                == activity.getResources().getColor(R.color.public_colorPrimary));

        // the mall tab opens the room's shop page with the user's login
        ((View) tabs.getTitleView(3).getParent()).performClick();
        waitFor(() -> Pages.LoadedUrls.URLS.stream().anyMatch(u -> u.startsWith(server.root() + "h5/market/31001")));
        assertTrue(Pages.LoadedUrls.URLS.stream().anyMatch(u -> u.startsWith(server.root() + "h5/market/31001") && u.contains("token-u7")));

        // the vote page rises in the room's sliding panel and closes again
        activity.findViewById(R.id.iv_vote).performClick();
        View panel = activity.findViewById(R.id.scroll_layout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(Pages.LoadedUrls.URLS.stream().anyMatch(u -> u.startsWith(server.root() + "h5/vote/31001") && u.endsWith("&liveroom=true")));
        waitFor(() -> true);
        activity.findViewById(R.id.iv_close).performClick();
        waitFor(() -> panel.getVisibility() == View.GONE);
    }

    @Test
    public void liveRoomAsAHomeTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/common_page/common_page_live_room_detail_fragment")
                .withString("id", "31001").withString("type", "1").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> text(tab.getView(), R.id.titleId).length() > 0);
        assertEquals("直播：龙泉宝剑锻造技艺展示", text(tab.getView(), R.id.titleId));
        assertEquals(4, ((SlidingTabLayout) tab.getView().findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void liveRoomAsTheHomeTabOfItsChannelShowsTheRoomsLikes() throws Exception {
        // a channel whose first item is the live room, as a home tab names it; the server's data is of its own class loader
        Object news = NewsRoutes.class.getField("data").get(server.area(NewsRoutes.class));
        Object channels = news.getClass().getMethod("getAsJsonObject", String.class).invoke(news, "channels");
        Object pages = news.getClass().getClassLoader().loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class)
                .invoke(null, "[[{\"id\":\"9902\",\"name\":\"慢直播\",\"templateStyle\":1402,\"items\":[\"31001\"]}]]");
        channels.getClass().getMethod("add", String.class, pages.getClass().getSuperclass()).invoke(channels, "9901", pages);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/common_page/common_page_live_room_detail_fragment")
                .withString("id", "9901").withString("gs_page_type", "首页").withString("type", "1").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> text(tab.getView(), R.id.titleId).length() > 0);
        ViewPager tabPages = tab.getView().findViewById(R.id.vp_content);
        RecyclerView statements = ((Fragment) tabPages.getAdapter().instantiateItem(tabPages, 1)).getView().findViewById(R.id.recyclerView);
        waitFor(() -> statements.findViewHolderForAdapterPosition(0) != null
                && text(statements.findViewHolderForAdapterPosition(0).itemView, R.id.like_count).length() > 0);
        assertEquals("赞35", text(statements.findViewHolderForAdapterPosition(0).itemView, R.id.like_count));
    }
}
