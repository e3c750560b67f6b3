package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.calendar.DefaultDialogCalendar;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Jobs 28-30: the calendar dialog, the channel-list editor and the hotline list. */
@RunWith(AppTestRunner.class)
public class PickersTest {

    private final AppCompatActivity host = Pages.inApp();

    private static Channel channel(String id, String name, int sort) {
        Channel c = new Channel();
        c.setName(id);
        c.setUrl(name);
        c.setPosition(sort);
        return c;
    }

    /** Takes what the channel dialog hands back to the news tab. */
    public static class NewsTab {
        String selected;
        NewChannelEvent order;

        @Subscriber(tag = "commonpage/haved_verpager_page_pass_channel_id")
        public void select(String channelId) {
            selected = channelId;
        }

        @Subscriber(tag = "commonpage/haved_verpager_page_pass_all_data")
        public void update(NewChannelEvent event) {
            order = event;
        }
    }

    @Test
    public void channelEditorReturnsTheNewOrder() {
        ArrayList<Channel> mine = new ArrayList<>();
        mine.add(channel("101", "推荐", 1));
        mine.add(channel("102", "本地", 2));
        mine.add(channel("103", "要闻", 3));
        ArrayList<Channel> others = new ArrayList<>();
        others.add(channel("106", "体育", 6));
        NewsTab tab = new NewsTab();
        EventBus.getDefault().register(tab);

        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_channel_dialog_fragment")
                .withParcelableArrayList("dataSelected", mine).withParcelableArrayList("dataUnSelected", others).navigation();
        dialog.show(host.getSupportFragmentManager(), "TAB_DIALOG");
        waitFor(() -> dialog.getDialog() != null && ((RecyclerView) dialog.getDialog().findViewById(R.id.recyclerView)).getChildCount() == 6);
        RecyclerView grid = dialog.getDialog().findViewById(R.id.recyclerView);

        dialog.getDialog().findViewById(R.id.tv_edit).performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_channel).performClick();   // 本地 leaves "my channels"
        waitFor(() -> true);
        grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_channelname).performClick(); // 体育 joins
        waitFor(() -> true);
        dialog.dismiss();
        waitFor(() -> tab.order != null);

        List<String> pinned = new ArrayList<>();
        for (Channel c : tab.order.pinnedChannels) pinned.add(c.getUrl());
        assertEquals("[推荐, 要闻, 体育]", pinned.toString());
        assertEquals("本地", tab.order.otherChannels.get(0).getUrl());

        DialogFragment again = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_channel_dialog_fragment")
                .withParcelableArrayList("dataSelected", mine).withParcelableArrayList("dataUnSelected", others).navigation();
        again.show(host.getSupportFragmentManager(), "TAB_DIALOG");
        waitFor(() -> again.getDialog() != null && ((RecyclerView) again.getDialog().findViewById(R.id.recyclerView)).getChildCount() > 2);
        ((RecyclerView) again.getDialog().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_channel).performClick();
        waitFor(() -> "102".equals(tab.selected));
        EventBus.getDefault().unregister(tab);
    }

    @Test
    public void hotlineListDialsTheTappedNumber() {
        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
        dialog.show(host.getSupportFragmentManager(), "TEL");
        waitFor(() -> dialog.getDialog() != null && ((ListView) dialog.getDialog().findViewById(R.id.lv_tel)).getChildCount() == 2);
        ListView list = dialog.getDialog().findViewById(R.id.lv_tel);
        assertEquals("爆料热线  0578-7654321", ((TextView) list.getChildAt(1)).getText().toString());
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent dial = Pages.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0578-7654321", dial.getDataString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void calendarPagesMonthsAndReportsTheTappedDay() {
        DefaultDialogCalendar calendar = new DefaultDialogCalendar();
        List<Date> picked = new ArrayList<>();
        calendar.setItemClickListener(date -> picked.add(date));
        calendar.show(host.getSupportFragmentManager(), "date");
        waitFor(() -> calendar.getDialog() != null);
        TextView month = calendar.getDialog().findViewById(R.id.tv_calendar_date);
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "月 " + now.get(Calendar.YEAR) + "年", month.getText().toString());

        calendar.getDialog().findViewById(R.id.btn_calendar_pre).performClick();
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        assertEquals((before.get(Calendar.MONTH) + 1) + "月 " + before.get(Calendar.YEAR) + "年", month.getText().toString());

        RecyclerView days = calendar.getDialog().findViewById(R.id.recy_calendar);
        waitFor(() -> days.getChildCount() == 42);
        days.getChildAt(20).performClick();
        assertEquals(1, picked.size());
        Calendar day = Calendar.getInstance();
        day.setTime(picked.get(0));
        assertEquals(before.get(Calendar.MONTH), day.get(Calendar.MONTH));
        assertTrue(picked.get(0).before(new Date()));
    }
}
