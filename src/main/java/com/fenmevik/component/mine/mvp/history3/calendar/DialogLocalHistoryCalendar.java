/*
 * Shows a month of days as a seven-column grid in a dialog, marks the days that have history
 * records, and reports the day the user picks. setRecords indexes the records by day number.
 * refreshCalendar rebuilds 42 cells for the shown month from that index and restores the
 * previously picked cell. The arrow buttons step the shown month back and forth, within limits set
 * relative to today's month. Tapping a marked day checks it, closes the dialog and passes its day
 * number to the registered listener, while tapping an unmarked day only shows a toast.
 */
package com.fenmevik.component.mine.mvp.history3.calendar;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.history3.bean.ClendarInfo;
import com.fenmevik.component.mine.mvp.history3.bean.HistoryDataWrab;
import com.fenmevik.component.mine.mvp.history3.holder.ClendarHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史记录日历
 */
public class DialogLocalHistoryCalendar extends DialogFragment implements View.OnClickListener {

    private CalendarItemClickListener itemClickListener;
    /**
     * Month on display. Only its month and year are read, and it keeps its value between shows of
     * the same dialog instance.
     */
    private Calendar calendar = Calendar.getInstance();//日历
    private TextView dateText;
    private ImageView prevButton;//上一个月
    private ImageView nextButton;//下一个月
    private RecyclerView calendarRecycler;
    private DateAdapter dateAdapter;
    /**
     * The adapter is built on this same list, so refreshCalendar refills it in place and then only
     * has to notify the adapter.
     */
    private List<ClendarInfo> dayInfos = new ArrayList<>();
    //记录列表
    private List<HistoryDataWrab> records = new ArrayList<>();

    //点击item的日期
    private String selectedDate = "";
    /**
     * Maps a day number, computed as in refreshCalendar, to the record for that day; setRecords
     * fills it.
     */
    private Map<Long,HistoryDataWrab> recordsByDay = new HashMap<>();
    /**
     * Set to false by the previous-month arrow; onDismiss then moves calendar forward one month
     * and resets this flag to true.
     */
    private boolean resetMonthOnDismiss=true;
    public void setItemClickListener(CalendarItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Registers this fragment, which is a dismiss listener through DialogFragment, so that
        // onDismiss runs when the dialog closes.
        getDialog().setOnDismissListener(this);
        View root = inflater.inflate(R.layout.dialog_history_calendar, null);


        prevButton = root.findViewById(R.id.btn_calendar_pre);
        nextButton = root.findViewById(R.id.btn_calendar_next);
        calendarRecycler = root.findViewById(R.id.recy_calendar);
        dateText = root.findViewById(R.id.tv_calendar_date);

        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);


        /* 初始化日历item */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7);
        calendarRecycler.setLayoutManager(gridLayoutManager);
        dateAdapter = new DateAdapter(dayInfos, R.layout.item_calendar_layout);

        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Days with no record only show a toast. This guard also ensures that getDateLong
                // below was set for the tapped day.
                if (!dayInfos.get(position).isDoThing()) {
                    Toast.makeText(getActivity(), "当日没有记录", Toast.LENGTH_SHORT).show();

                    return;
                }

                for (int i = 0; i < dayInfos.size(); i++) {
                    dayInfos.get(i).setChecked(false);
                }
                dayInfos.get(position).setChecked(true);
                // Stored as the Date's string form so refreshCalendar can restore the checked mark
                // by string comparison.
                selectedDate = dayInfos.get(position).getDate().toString();

                dateAdapter.notifyDataSetChanged();
                // The dialog is dismissed before the listener receives the day number.
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(dayInfos.get(position).getDateLong());

                }
            }
        });
        calendarRecycler.setAdapter(dateAdapter);
        refreshCalendar();
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // After a step back to the previous month, closing the dialog advances calendar by one
        // month again, so the next show starts from the later month.
        if (!resetMonthOnDismiss) {
            calendar.add(Calendar.MONTH, 1);
        }
        resetMonthOnDismiss = true;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        System.out.println("");
    }

    private void refreshCalendar() {
        dayInfos.clear();
        // Calendar months are zero-based, hence the plus one.
        dateText.setText((calendar.get(Calendar.MONTH) + 1) + "月 " + calendar.get(Calendar.YEAR) + "年");

        // 设置calendar的日期
        Calendar calendar_first = (Calendar) calendar.clone();
        calendar_first.set(Calendar.DAY_OF_MONTH, 1);
        // 获取本月第一天是星期几
        int firstDayOfWeek = calendar_first.get(Calendar.DAY_OF_WEEK) - 1;

        // Starts false because the first cell always falls in the previous month. The grid backs
        // up 1 to 7 days from the 1st, and a 1st on a Sunday gives 7, which makes a full leading
        // row. Example: a month starting on a Wednesday has DAY_OF_WEEK 4, giving 3, so the 42
        // cells (six rows of seven) begin with three days of the previous month.
        boolean nowMonth = false; //每遇到1号切换一次，标记是否属于当前月
        //判断是否有记录
        boolean hasRecords = false;
        // 使用这个日期所在星期的天数，初始化开头的空闲日期
        firstDayOfWeek = firstDayOfWeek == 0 ? 7 : firstDayOfWeek;
        // 回退到日历第一格显示的日期
        calendar_first.add(Calendar.DAY_OF_MONTH, -firstDayOfWeek);

        if (records != null && records.size() > 0) {
            hasRecords=true;
        }
        // 初始化本月所有日期和上月溢出的日期
        for (int i = 0; i < 42; i++) {

            Date date = calendar_first.getTime();
            ClendarInfo clendarInfo=new ClendarInfo();
            // Each 1st flips the flag, so cells read false, then true from this month's 1st, then
            // false again from the next month's 1st.
            if (date.getDate() == 1) nowMonth = !nowMonth;
            clendarInfo.setNowMonth(nowMonth);
            // In UTC+8, midnight of 2 Jan 1970 is 57,600,000 ms, so (57,600,000 + 28,800,000) /
            // 86,400,000 = day 1.
            // 当天零点转换为天数（按东八区）
            Long dateLong = ((new Date(date.getYear(), date.getMonth(), date.getDate()).getTime() + 28800000L) / 86400000L);
            // Only days found in the index get a day number; the others keep the default 0.
            if(hasRecords){
               if(recordsByDay.containsKey(dateLong)){
                   clendarInfo.setDateLong(dateLong);
                   clendarInfo.setDoThing(true);
               }else {
                   clendarInfo.setDoThing(false);
               }
            }else {
                clendarInfo.setDoThing(false);
            }
            clendarInfo.setDate(date);
            if (selectedDate.equals(clendarInfo.getDate().toString())) {
                clendarInfo.setChecked(true);
            } else {
                clendarInfo.setChecked(false);
            }
            dayInfos.add(clendarInfo);
            // 天数累加一天
            calendar_first.add(Calendar.DAY_OF_MONTH, 1);
        }
        dateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        Date date=new Date();
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(date);

        resetMonthOnDismiss = true;

        if (id == R.id.btn_calendar_next) {

            // The next arrow is refused when today's month is at or before the shown month and
            // today's year is at or before the shown year; otherwise the shown month moves forward
            // by one.
            if (date.getMonth()<=calendar.get(Calendar.MONTH)&&todayCalendar.get(Calendar.YEAR)<=calendar.get(Calendar.YEAR)){
                ToastUtils.show("请勿超过当前时间");
                return;
            }

            calendar.add(Calendar.MONTH, 1);

            refreshCalendar();
        } else if (id == R.id.btn_calendar_pre) {
            // Marks the step back for onDismiss. It is set even when the move below is refused.
            resetMonthOnDismiss = false;
            // The previous arrow moves back only from the month that matches today's month, so at
            // most one month before the current one can be shown.
            if (date.getMonth()==calendar.get(Calendar.MONTH)){
                calendar.add(Calendar.MONTH, -1);
                refreshCalendar();
            }else {
                ToastUtils.show("仅保存两个月的历史记录");
            }

        }
    }

    //展开
    @Override
    public void onStart() {

        super.onStart();
    }

    //接口
    public interface CalendarItemClickListener {
        /**
         * Receives the tapped day's number, the same value used as a key in recordsByDay.
         */
        void onItemClick(long dateLong);
    }

    //适配器
    class DateAdapter extends BaseRecyclerAdapter<ClendarInfo> {

        /**
         * @param list     对应实体类的集合
         * @param layoutId 对应的布局的资源
         */
        public DateAdapter(List<ClendarInfo> list, int layoutId) {
            super(list, layoutId);
        }

        @Override
        public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
            // Every cell is bound through ClendarHolder.
            return new ClendarHolder(view);
        }
    }

    public void setRecords(List<HistoryDataWrab> records) {
        // Marks appear only when refreshCalendar runs, which happens in onCreateView and on month
        // changes, so records set later are not drawn until one of those runs.
        this.records = records;
        // A null or empty list leaves the old index in place, but refreshCalendar then marks no
        // day because it checks records first. When two records share a day, the later one wins.
        if (records != null&&records.size()>0) {
            recordsByDay.clear();
            for (HistoryDataWrab bean:records){
                recordsByDay.put(bean.date,bean);
            }
        }
    }
}
