package com.fenmevik.component.moduleactivity;

import static com.fenmevik.component.moduleactivity.EventsScreens.nextStarted;
import static com.fenmevik.component.moduleactivity.EventsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.moduleactivity.mvp.MainActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;
import stubserver.routes.EventRoutes;

@RunWith(AppTestRunner.class)
public class EventListTest {

    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted().reset();
        EventsScreens.startApp();
        UserConfigUtil.setToken("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.activity_fragment_activity_list_recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
    }

    private View row(int position) {
        list.scrollToPosition(position);
        EventsScreens.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theModulesMainActivityGetsAClientTokenAndListsEventsPageByPage() throws Exception {
        StubServer server = StubServer.ensureStarted();
        waitFor(() -> !UserConfigUtil.getToken().isEmpty());
        assertEquals(server.area(EventRoutes.class).clients.keySet().iterator().next(), UserConfigUtil.getToken());
        assertEquals("10", server.received("/events").get(0).query.get("per_page"));
        assertEquals("全民健身运动会", text(row(0), R.id.title_activity));
        assertEquals(View.GONE, row(2).findViewById(R.id.btn_activity).getVisibility());
        assertEquals("未开始", text(row(3), R.id.btn_activity));
        assertEquals("已结束", text(row(4), R.id.btn_activity));

        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("2", server.received("/events").get(1).query.get("page"));

        list.scrollBy(0, 100000);
        EventsScreens.idle();
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.received("/events").size());
        assertEquals("竹编手作体验", text(row(11), R.id.title_activity));
    }

    @Test
    public void anItemOpensItsDetailOrItsWebPage() {
        row(0).performClick();
        Intent detail = nextStarted();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("id"));

        row(2).performClick();
        Intent page = nextStarted();
        assertEquals(AskPolityActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(StubServer.ensureStarted().root() + "h5/activity/sword.html", page.getStringExtra("url"));
    }

    @Test
    public void anOpenEventThatHasNotStartedShowsNotStarted() throws Exception {
        // the second event, open (status 1) but starting in 2099; the server's records are of its own class loader
        List<?> events = StubServer.ensureStarted().area(EventRoutes.class).events;
        Object event = events.get(1);
        event.getClass().getMethod("addProperty", String.class, Number.class).invoke(event, "start_time", 4070908800L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.activity_fragment_activity_list_recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("未开始", text(row(1), R.id.btn_activity));
    }
}
