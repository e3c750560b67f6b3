package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastActivity;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view.PickerView;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity;
import com.jude.rollviewpager.RollPagerView;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

/** Jobs 20 and 21: the morning brief with its date picker; a tip-off's detail. */
@RunWith(AppTestRunner.class)
@Config(shadows = Pages.LoadedUrls.class)
public class BriefTipOffTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.LoadedUrls.URLS.clear();
        Pages.signIn("u7");
    }

    @Test
    public void morningBriefShowsTheLatestDayAndThePickerAsksForAnother() throws Exception {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.dispatch("outer_link", "morning_news", new DispatchBean().setID(32000).setTitle("早播报"));
        Intent intent = Pages.nextStarted();
        EarlyBroadcastActivity activity = Pages.open(intent);
        waitFor(() -> Pages.LoadedUrls.URLS.contains(server.root() + "h5/early/0603.html"));
        assertEquals("早播报", ((TextView) activity.findViewById(R.id.public_toolbar_title)).getText().toString());
        waitFor(() -> !server.received("/interact/getData").isEmpty());

        // the calendar opens the picker; one row down on the day wheel is the day before today
        activity.findViewById(R.id.public_toolbar_menu_textId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        PickerView day = findWheels(root)[2];
        drag(day, day.getHeight() / 3f);
        root.findViewById(R.id.btn_confirm).performClick();
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        waitFor(() -> server.received("/news/earlyBroadcast").size() == 2);
        assertEquals(yesterday, server.received("/news/earlyBroadcast").get(1).param("playTime"));
        waitFor(() -> "当天无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void day31PickedThenAShorterMonthGivesThatMonthsLastDay() throws Exception {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.dispatch("outer_link", "morning_news", new DispatchBean().setID(32000).setTitle("早播报"));
        EarlyBroadcastActivity activity = Pages.open(Pages.nextStarted());
        waitFor(() -> server.received("/news/earlyBroadcast").size() == 1);

        // last year, January 31, then one row up on the month wheel: February
        activity.findViewById(R.id.public_toolbar_menu_textId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        PickerView[] wheels = findWheels(root);
        float row = wheels[0].getHeight() / 3f;
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -1);
        drag(wheels[0], row);
        drag(wheels[1], day.get(Calendar.MONTH) * row);
        drag(wheels[2], -(31 - day.get(Calendar.DAY_OF_MONTH)) * row);
        drag(wheels[1], -row);
        root.findViewById(R.id.btn_confirm).performClick();
        day.set(day.get(Calendar.YEAR), Calendar.FEBRUARY, 1);
        day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
        waitFor(() -> server.received("/news/earlyBroadcast").size() == 2);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()),
                server.received("/news/earlyBroadcast").get(1).param("playTime"));
    }

    private static PickerView[] findWheels(View root) {
        List<PickerView> found = new ArrayList<>();
        collect(root, found);
        return found.toArray(new PickerView[0]);
    }

    private static void collect(View v, List<PickerView> out) {
        if (v instanceof PickerView) out.add((PickerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void tipOffDetailShowsItsTextPicturesAndReply() throws Exception {
        ARouter.getInstance().build("/common_page/report_list_activity").withInt("FactDetailActivityId", 7001).navigation();
        FactDetailActivity activity = Pages.open(Pages.nextStarted());
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_title_fact_detail)).length() > 0);
        assertEquals("人民路路灯不亮", ((TextView) activity.findViewById(R.id.tv_title_fact_detail)).getText().toString());
        assertEquals("热心市民", ((TextView) activity.findViewById(R.id.tv_nickname_fact_detail)).getText().toString());
        assertEquals("2024.06.02", ((TextView) activity.findViewById(R.id.tv_date_fact_detail)).getText().toString());
        assertEquals("已转交城管部门，预计本周修复。", ((TextView) activity.findViewById(R.id.platform_reply)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reply_root).getVisibility());
        assertEquals("7001", server.received("/baoliao/getBaoliao").get(0).param("id"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // the second layout of the same screen: pictures in a banner
        ARouter.getInstance().build("/common_page/two_report_list_activity").withInt("FactDetailActivityId", 7001).navigation();
        FactDetailTwoActivity two = Pages.open(Pages.nextStarted());
        waitFor(() -> ((TextView) two.findViewById(R.id.title)).length() > 0);
        assertEquals("热心市民", ((TextView) two.findViewById(R.id.author)).getText().toString());
        assertEquals("2024.06.02", ((TextView) two.findViewById(R.id.public_toolbar_menu_textId)).getText().toString());
        assertTrue(((RollPagerView) two.findViewById(R.id.banner_view)).getViewPager().getAdapter().getCount() > 0);
    }
}
