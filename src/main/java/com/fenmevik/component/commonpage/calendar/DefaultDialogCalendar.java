/*
 * Shows a month as a seven-column grid of 42 days in a dialog and tracks one selected day, stored
 * as yyyy-MM-dd text. items is the same list the DateAdapter renders, so refreshCalendar rebuilds
 * it in place from calendar and then notifies the adapter. The previous button works only while
 * the current month is shown, and the next button stops at the current month. onCreateView must
 * run before refreshCalendar or setSelectedDate, since both touch views it creates.
 */
package com.fenmevik.component.commonpage.calendar;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DefaultDialogCalendar extends DialogFragment implements View.OnClickListener {

    /**
     * Only its month and year are read; refreshCalendar works on a clone, so only the month steps
     * change it.
     */
    private Calendar calendar;

    private ImageView previousButton;

    private TextView dateText;

    private ImageView nextButton;

    private RecyclerView recyclerView;

    private DateAdapter adapter;

    private List<ClendarInfo> items;

    private String selectedDate;

    /**
     * False once the view has stepped back a month, so onDismiss can move calendar forward again
     * for the next showing.
     */
    private boolean keepMonthOnDismiss;

    private CalendarItemClickListener itemClickListener;

    /**
     * Without a listener, clicks never change the selection.
     */
    public interface CalendarItemClickListener{
        /**
         * @param date 点击的日期
         * @return true 需要selected, 或者false 不需要selected
         */
        boolean onDateClick(Date date);
    }

    public void setItemClickListener(CalendarItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public DefaultDialogCalendar() {
        calendar = Calendar.getInstance();
        items = new ArrayList<>();
        selectedDate = "";
        keepMonthOnDismiss = true;
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Routes dismissal to this fragment's own onDismiss, which restores the month.
        getDialog().setOnDismissListener(this);

        View view = inflater.inflate(R.layout.default_dialog_calendar,null);

        previousButton = (ImageView) view.findViewById(R.id.btn_calendar_pre);
        nextButton = (ImageView) view.findViewById(R.id.btn_calendar_next);
        recyclerView = (RecyclerView) view.findViewById(R.id.recy_calendar);
        dateText = (TextView) view.findViewById(R.id.tv_calendar_date);

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Seven columns, one per weekday, so six rows hold the 42 cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),7);

        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new DateAdapter(items,R.layout.default_item_calendar_layout);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(itemClickListener!=null) {
                    Date clickDate = items.get(position).getDate();
                    // Only a true answer moves the selection; every cell is cleared first, so at
                    // most one cell stays selected.
                    if (itemClickListener.onDateClick(clickDate)) {
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setSelected(false);
                        }
                        items.get(position).setSelected(true);
                        selectedDate = DateFormatUtils.formatDate(items.get(position).getDate(), "yyyy-MM-dd");
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });

        recyclerView.setAdapter(adapter);

        // True lets the first build step back a month when a kept selection is not found in the
        // shown month.
        refreshCalendar(true);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Undoes the one-month step back, so the dialog opens on the current month next time; the
        // flag is then reset so a later dismissal does not advance again.
        if (!keepMonthOnDismiss) {
            calendar.add(Calendar.MONTH, 1);
        }
        keepMonthOnDismiss = true;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Rebuilds items for the month in calendar. With needBackTo true and a non-empty selectedDate
     * that no in-month cell matches, it steps back one month and rebuilds once more; from the
     * earlier month the month check fails, so it recurses at most once.
     */
    private void refreshCalendar(boolean needBackTo) {
        items.clear();
        // Calendar.MONTH counts from 0, so MONTH 2 is labelled 3月.
        dateText.setText(calendar.get(Calendar.MONTH) + 1 + "月 " + calendar.get(Calendar.YEAR) + "年");

        Calendar currentDate = (Calendar) calendar.clone();
        currentDate.set(Calendar.DAY_OF_MONTH, 1);

        // Step back to the start of the grid; a month starting on Sunday shows a full week of the previous month
        int weekNumber = currentDate.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekNumber == 0) {
            weekNumber = 7;
        }
        // Example: a month whose 1st is a Wednesday has DAY_OF_WEEK 4, so the grid starts 3 days
        // earlier, on Sunday.
        int subtractDay = -weekNumber;
        currentDate.add(Calendar.DATE, subtractDay);

        boolean selected = false;
        boolean inCurrentMonth = false;

        for (int i = 0; i < 42; i++) {
            Date date = currentDate.getTime();
            ClendarInfo dateBean = new ClendarInfo();

            // The grid never starts on a 1st, so inCurrentMonth turns on at the shown month's 1st and
            // off again at the next month's 1st.
            if (date.getDate() == 1) {
                inCurrentMonth = !inCurrentMonth;
            }
            dateBean.setInCurrentMonth(inCurrentMonth);

            dateBean.setDate(date);
            // A match in a cell outside the shown month does not count as found, so it can still
            // trigger the step back below.
            if (selectedDate.equals(DateFormatUtils.formatDate(dateBean.getDate(), "yyyy-MM-dd"))) {
                if (inCurrentMonth) {
                    selected = true;
                    dateBean.setSelected(true);
                } else {
                    dateBean.setSelected(false);
                }
            } else {
                dateBean.setSelected(false);
            }

            items.add(dateBean);
            currentDate.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Example: with today in March, calendar on March and selectedDate in February, no cell is
        // marked, so calendar moves to February and is rebuilt; keepMonthOnDismiss becomes false
        // even when no step is taken.
        if (!selected && needBackTo && !TextUtils.isEmpty(selectedDate)) {
            keepMonthOnDismiss = false;
            if (new Date().getMonth() == calendar.get(Calendar.MONTH)) {
                calendar.add(Calendar.MONTH, -1);
                refreshCalendar(true);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        Date date = new Date();
        Calendar dateNow = Calendar.getInstance();
        dateNow.setTime(date);

        // Reset on every press, so pressing next after previous leaves calendar on the current
        // month when the dialog is dismissed.
        keepMonthOnDismiss = true;

        if (id == R.id.btn_calendar_pre) {
            keepMonthOnDismiss = false;
            // Steps back only from the current month, so at most one month before today can be
            // shown.
            if (date.getMonth() == calendar.get(Calendar.MONTH)) {
                calendar.add(Calendar.MONTH, -1);
                refreshCalendar(false);
            }
        } else if (id == R.id.btn_calendar_next) {
            // Example: with today in March and calendar on March, 2 <= 2 and the year check hold,
            // so a toast refuses the step; on February, 2 <= 1 fails and calendar advances.
            if (date.getMonth() <= calendar.get(Calendar.MONTH) && dateNow.get(Calendar.YEAR) <= calendar.get(Calendar.YEAR)) {
                ToastUtils.show("请勿超过当前时间");
            } else {
                calendar.add(Calendar.MONTH, 1);
                refreshCalendar(false);
            }
        }
    }

    class DateAdapter extends BaseRecyclerAdapter<ClendarInfo> {

        public DateAdapter(List<ClendarInfo> items, int layoutId) {
            super(items, layoutId);
        }

        @Override
        public BaseViewHolder wrapViewHolder(View v, int viewTypeId, int position) {
            return new ClendarHolder(v);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Ignored until onCreateView has found dateText, so call it after the view exists; it redraws
     * the shown month without stepping back.
     */
    public void setSelectedDate(String selectedDate) {
        if(dateText==null){
            return;
        }
        this.selectedDate = selectedDate;
        refreshCalendar(false);
    }
}
