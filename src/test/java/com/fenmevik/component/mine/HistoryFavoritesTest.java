package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.USER_MOBILE;
import static com.fenmevik.component.mine.MineTestSupport.USER_PASSWORD;
import static com.fenmevik.component.mine.MineTestSupport.click;
import static com.fenmevik.component.mine.MineTestSupport.open;
import static com.fenmevik.component.mine.MineTestSupport.texts;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fenmevik.component.commonpage.histroy.HistoryUtil;
import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.mine.mvp.history3.LocalHistoryRecordActivity;
import com.fenmevik.component.mine.mvp.history3.bean.ClendarInfo;
import com.fenmevik.component.mine.mvp.myFavorite.MyFavActivity;
import com.fenmevik.component.mine.mvp.widget.slidemenu.SideSlipLayout;
import com.fenmevik.testing.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import stubserver.StubServer;
import stubserver.routes.CommonPageRoutes;

/** The browsing history by day (calendar, delete) and the favourites (swipe, batch, all). */
@RunWith(AppTestRunner.class)
public class HistoryFavoritesTest {

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        MineTestSupport.reset();
        // The history numbers its days in China time (UTC+8), the devices' zone; the labels use the device's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static void read(String id, String title) {
        HistoryUtil.HistoryItem item = new HistoryUtil.HistoryItem();
        item.id = id;
        item.title = title;
        item.type = "news";
        item.url = "https://news.example/" + id;
        HistoryUtil.saveHistory(item);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyIsListedByDayFilteredByTheCalendarAndDeleted() {
        read("20001", "全民健身运动会下周开幕");
        read("20002", "春季文旅消费季");
        read("20003", "图集：瓯江两岸的清晨");
        // the first item was opened the day before
        AppDataBase.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE History SET date = date - 1 WHERE id = ?", new Object[]{"20001"});

        LocalHistoryRecordActivity activity = open("/mine/my_history_record_activity", LocalHistoryRecordActivity.class);
        RecyclerView days = activity.findViewById(R.id.recyclerView);
        waitFor("two days", () -> days.getAdapter().getItemCount() == 2);
        View root = activity.findViewById(R.id.multiple_status_view);
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("今天", "春季文旅消费季", "图集：瓯江两岸的清晨", "全民健身运动会下周开幕")));

        // the calendar picks yesterday: only its item is left
        days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment calendar = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date");
        RecyclerView cells = calendar.getDialog().findViewById(R.id.recy_calendar);
        long yesterday = (System.currentTimeMillis() + 8 * 3600_000L) / 86_400_000L - 1;
        java.util.List<ClendarInfo> grid = ((com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter<ClendarInfo>) cells.getAdapter()).getData();
        int cell = 0;
        while (grid.get(cell).getDateLong() != yesterday) cell++;
        cells.scrollToPosition(cell);
        shadowOf(Looper.getMainLooper()).idle();
        cells.findViewHolderForAdapterPosition(cell).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, days.getAdapter().getItemCount());
        assertFalse(texts(root).contains("春季文旅消费季"));

        // edit, tick the day's item, delete it: nothing is left
        click(activity.findViewById(R.id.toolbar), "编辑");
        RecyclerView items = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除(1)", ((android.widget.TextView) activity.findViewById(R.id.tv_delete)).getText().toString());
        activity.findViewById(R.id.tv_delete).performClick();
        confirm();
        waitFor("the list without it", () -> days.getAdapter().getItemCount() == 1 && !texts(root).contains("全民健身运动会下周开幕"));
        assertEquals(2, AppDataBase.getInstance().getHistoryDao().getAll().size());

        activity.findViewById(R.id.tv_delete_all).performClick();
        confirm();
        assertEquals(0, AppDataBase.getInstance().getHistoryDao().getAll().size());
    }

    @Test
    public void aDayWhoseHistoryIsDeletedLeavesTheCalendar() {
        read("20001", "全民健身运动会下周开幕");
        read("20002", "春季文旅消费季");
        AppDataBase.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE History SET date = date - 1 WHERE id = ?", new Object[]{"20001"});
        LocalHistoryRecordActivity activity = open("/mine/my_history_record_activity", LocalHistoryRecordActivity.class);
        RecyclerView days = activity.findViewById(R.id.recyclerView);
        waitFor("two days", () -> days.getAdapter().getItemCount() == 2);

        // yesterday's only item is deleted, then the calendar marks today alone
        click(activity.findViewById(R.id.toolbar), "编辑");
        RecyclerView items = days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_delete).performClick();
        confirm();
        waitFor("one day", () -> days.getAdapter().getItemCount() == 1);
        days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment calendar = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date");
        RecyclerView cells = calendar.getDialog().findViewById(R.id.recy_calendar);
        java.util.List<ClendarInfo> grid = ((com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter<ClendarInfo>) cells.getAdapter()).getData();
        assertEquals(1, grid.stream().filter(ClendarInfo::isDoThing).count());
    }

    private static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        int y = row.getHeight() / 2;
        int x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int dx = 20; dx <= 300; dx += 20) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + dx, MotionEvent.ACTION_MOVE, x - dx, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x - 300, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favouritesAreListedAndDeletedBySwipeBySelectionAndAll() throws Exception {
        MineTestSupport.restoreSession(USER_MOBILE, USER_PASSWORD);
        CommonPageRoutes pages = StubServer.ensureStarted().area(CommonPageRoutes.class);
        for (int id : new int[]{20001, 20002, 20003}) pages.favorites.computeIfAbsent(id, k -> new HashSet<>()).add("1001");

        MyFavActivity activity = open("/mine/my_favorite_activity", MyFavActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor("three favourites", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(list).contains("全民健身运动会报名开始，12个项目等你来"));

        // swipe the first row open and delete it there
        SideSlipLayout row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sideSlipLayout);
        swipeLeft(row);
        assertTrue(row.getScrollX() > 0);
        row.getDeleteView().performClick();
        confirm();
        waitFor("two favourites", () -> list.getAdapter().getItemCount() == 2);
        Set<String> first = pages.favorites.get(20003);
        assertFalse(first.contains("1001"));

        // pick one in edit mode and delete it
        click(activity.findViewById(R.id.toolbar), "编辑");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_delete).performClick();
        waitFor("one favourite", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("false", MineTestSupport.sent("/interact/cancel/collection", "cancelAll"));

        // delete all after confirming
        activity.findViewById(R.id.tv_delete_all).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_affirm).performClick();
        waitFor("the empty view", () -> activity.findViewById(R.id.refresh).getVisibility() != View.VISIBLE);
        assertTrue(pages.favorites.values().stream().noneMatch(users -> users.contains("1001")));
    }

    @Test
    public void deletingWithNothingTickedAfterLeavingEditModeOnlyWarns() throws Exception {
        MineTestSupport.restoreSession(USER_MOBILE, USER_PASSWORD);
        CommonPageRoutes pages = StubServer.ensureStarted().area(CommonPageRoutes.class);
        pages.favorites.computeIfAbsent(20001, k -> new HashSet<>()).add("1001");
        MyFavActivity activity = open("/mine/my_favorite_activity", MyFavActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor("the favourite", () -> list.getAdapter().getItemCount() == 1);

        // a tick dropped by leaving edit mode does not count for the next delete
        click(activity.findViewById(R.id.toolbar), "编辑");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.toolbar), "取消");
        click(activity.findViewById(R.id.toolbar), "编辑");
        activity.findViewById(R.id.tv_delete).performClick();
        assertEquals("请先编辑勾选稿件", MineTestSupport.lastToast());
    }
}
