package com.fenmevik.moduletv;

import static com.fenmevik.moduletv.TvScreens.row;
import static com.fenmevik.moduletv.TvScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.calendar.DefaultDialogCalendar;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastActivity;
import com.fenmevik.moduletv.mvp.tv.TvActivity;
import com.fenmevik.testing.AppTestRunner;
import com.widget.video.player.view.EasyControlPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;

import stubserver.StubServer;

/** A channel's programmes by day: the week strip, a past programme replayed, the calendar's limits. */
@RunWith(AppTestRunner.class)
public class ProgrammeListTest {

    private StubServer server;

    @Before
    public void setUp() {
        TvScreens.inApp();
        server = StubServer.ensureStarted();
        server.reset();
    }

    @Test
    public void yesterdaysProgrammeReplaysFromItsStartToItsEnd() throws Exception {
        // the channel bar loads today's list twice (selecting its first tab, then once more): the
        // loads are counted from before the server answers; the day is picked after both, and its
        // list is the third
        int[] loads = {0};
        Intent intent = TvScreens.dispatchIntent("outer_link", "tv", new DispatchBean());
        TvActivity tv = TvScreens.firstFrame(() -> {
            TvActivity page = Robolectric.buildActivity(TvActivity.class, intent).setup().get();
            TvScreens.frames();
            ((RecyclerView) page.findViewById(R.id.recycleId)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loads[0]++;
                }
            });
            return page;
        });
        RecyclerView programmes = tv.findViewById(R.id.recycleId);
        waitFor(() -> loads[0] == 2);
        assertEquals(8, programmes.getAdapter().getItemCount());
        // TV channels have no calendar, only the week strip
        assertEquals(View.GONE, tv.findViewById(R.id.select_date_root).getVisibility());

        ((android.view.ViewGroup) tv.findViewById(R.id.tvweeekviewId)).getChildAt(1).performClick();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        waitFor(() -> server.received("/programs/getProgramsInfo").stream().anyMatch(r -> yesterday.toString().equals(r.param("date"))));
        waitFor(() -> loads[0] == 3);
        assertEquals("回看", ((TextView) row(programmes, 1).itemView.findViewById(R.id.radio_status)).getText().toString());
        assertEquals("06:00", ((TextView) row(programmes, 1).itemView.findViewById(R.id.radio_time)).getText().toString());
        assertEquals(View.INVISIBLE, row(programmes, 2).itemView.findViewById(R.id.radio_status).getVisibility());

        row(programmes, 2).itemView.performClick();
        assertEquals("节目不支持回放", ShadowToast.getTextOfLatestToast());

        row(programmes, 1).itemView.performClick();
        long start = yesterday.atTime(6, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long end = yesterday.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        EasyControlPlayerView player = tv.findViewById(R.id.video_player);
        String replay = server.root() + "live/tv1/index.m3u8/" + start + "," + end;
        waitFor(() -> replay.equals(stream(player)) && player.isPlaying());
    }

    @Test
    public void calendarTakesDaysOfTheLastFourWeeksUpToToday() throws Exception {
        BroadcastActivity radio = TvScreens.dispatch("outer_link", "radio", new DispatchBean());
        RecyclerView programmes = radio.findViewById(R.id.recycleId);
        waitFor(() -> programmes.getAdapter().getItemCount() == 6);
        radio.findViewById(R.id.select_date_root).performClick();
        waitFor(() -> radio.getSupportFragmentManager().findFragmentByTag("date") != null);
        DefaultDialogCalendar calendar = (DefaultDialogCalendar) radio.getSupportFragmentManager().findFragmentByTag("date");
        waitFor(() -> calendar.getDialog() != null);
        RecyclerView days = calendar.getDialog().findViewById(R.id.recy_calendar);
        waitFor(() -> days.getChildCount() == 42);

        // the grid starts on the Monday (or the week) before the month's first day
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        int today = (lead == 0 ? 7 : lead) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;

        days.getChildAt(today + 1).performClick();
        assertEquals("不允许超过当前时间", ShadowToast.getTextOfLatestToast());
        days.getChildAt(today - 1).performClick();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        waitFor(() -> server.received("/programs/getProgramsInfo").stream().anyMatch(r -> yesterday.toString().equals(r.param("date"))));
        assertEquals(String.format("%02d-%02d", yesterday.getMonthValue(), yesterday.getDayOfMonth()),
                ((TextView) radio.findViewById(R.id.select_date)).getText().toString());
        assertTrue(!calendar.isAdded() || !calendar.getDialog().isShowing());

        // a month back, the grid's first day is more than four weeks ago
        radio.findViewById(R.id.select_date_root).performClick();
        waitFor(() -> calendar.getDialog() != null && calendar.getDialog().isShowing());
        calendar.getDialog().findViewById(R.id.btn_calendar_pre).performClick();
        RecyclerView earlier = calendar.getDialog().findViewById(R.id.recy_calendar);
        waitFor(() -> earlier.getChildCount() == 42);
        earlier.getChildAt(0).performClick();
        assertEquals("只允许回看四周之内数据", ShadowToast.getTextOfLatestToast());
    }

    private static String stream(EasyControlPlayerView player) {
        try {
            return TvScreens.stream(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
