/*
 * Builds a vertical column of seven equally tall day rows: today at the top, labelled 今天, then the
 * six previous days. Each row's date, formatted yyyy-MM-dd, is stored in dates at the same index
 * as the row, so a click looks up its date by the row's child index. A click or setSelectedDay
 * restyles all seven rows so that one is highlighted, but only a click notifies the listener.
 * refresh rebuilds the rows and dates from the current date.
 */
package com.fenmevik.component.commonres.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TvWeekView extends LinearLayout {

    private List<String> dates;
    /**
     * A value outside 0..6 from DateUtils.getDayOfWeek would make the lookup into this array in
     * initWeekViews throw.
     */
    private String[] weekDayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private onClickListenner clickListener;

    public TvWeekView(Context context) {
        super(context);
        initWeekViews(context);

    }

    public TvWeekView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWeekViews(context);
    }

    public TvWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWeekViews(context);
    }


    private void initWeekViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        dates = new ArrayList<>();
        Date date = new Date();
        int currentDayOfWeek = DateUtils.getDayOfWeek(date);
        // This difference is always 0, so the first row's date is today and each later row is one
        // day earlier.
        int offsetDay = currentDayOfWeek - currentDayOfWeek;

        for (int i = 0; i < 7; i++) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.public_item_date_layout, null);
            // Zero height with weight 1 splits the column's height equally among the seven rows.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
            layout.setLayoutParams(params);

            TextView textView = (TextView) layout.findViewById(R.id.tv_item_date_textviewId);
            ImageView imageView = (ImageView) layout.findViewById(R.id.tv_item_date_imageviewId);
            // Row 0 starts highlighted; the other rows keep the text colour and indicator
            // visibility from the item layout.
            if (i == 0) {
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.common_colorPrimary));
                imageView.setVisibility(View.VISIBLE);
            } else {
                textView.setTextSize(12);
            }
            // Starting from a counter of 3, rows 1 to 6 read 周二, 周一, 周日, 周六, 周五, 周四, because the
            // counter steps down once per row and wraps from 0 to 6.
            textView.setText(i == 0 ? "今天" : weekDayNames[currentDayOfWeek]);
            // A fresh Date per row applies each offset to the current moment, and dates stays
            // parallel to the child order.
            dates.add(formatDateOffset(new Date(), offsetDay));
            offsetDay--;
            if (currentDayOfWeek - 1 >= 0) {
                currentDayOfWeek--;
            } else {
                currentDayOfWeek = 6;
            }
            addView(layout);
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's position among the children is also its index into dates.
                    int indexOfChild = TvWeekView.this.indexOfChild(v);
                    // The loop expects exactly seven children, matching the rows initWeekViews
                    // adds.
                    for (int i = 0; i < 7; i++) {
                        TextView textView = (TextView) TvWeekView.this.getChildAt(i).findViewById(R.id.tv_item_date_textviewId);
                        if (indexOfChild != i) {
                            textView.setTextSize(12);
                            textView.setTextColor(getResources().getColor(R.color.color_8B9197));
                            // INVISIBLE rather than GONE keeps the indicator's space in the row's
                            // layout.
                            TvWeekView.this.getChildAt(i).findViewById(R.id.tv_item_date_imageviewId).setVisibility(INVISIBLE);
                        } else {
                            textView.setTextSize(14);
                            textView.setTextColor(getResources().getColor(R.color.common_colorPrimary));
                            v.findViewById(R.id.tv_item_date_imageviewId).setVisibility(VISIBLE);

                        }
                    }
                    if (clickListener != null) {
                        clickListener.onItemClick(v, dates.get(indexOfChild));
                    }
                }
            });
        }
    }

    public String formatDateOffset(Date date, int offset) {
        // 取给定日期：
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // 按偏移天数调整日期，正数往后推，负数往前移动
        cal.add(Calendar.DATE, offset);
        // Calendar.add rolls over month and year boundaries, so an offset of -1 on the first of a
        // month yields the previous month's last day.
        Date offsetDate = cal.getTime();
        // Both the Calendar and this formatter use the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        return formatter.format(offsetDate);
    }

    public void setSelectedDay(int position) {
        for (int i = 0; i < 7; i++) {
            // Any position above 6 clears every highlight, and so does a negative one, because no
            // index equals it; the listener is not called here.
            if (position > 6) {
                TextView textView = (TextView) TvWeekView.this.getChildAt(i).findViewById(R.id.tv_item_date_textviewId);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.color_8B9197));
                TvWeekView.this.getChildAt(i).findViewById(R.id.tv_item_date_imageviewId).setVisibility(INVISIBLE);
            } else {
                TextView textView = (TextView) TvWeekView.this.getChildAt(i).findViewById(R.id.tv_item_date_textviewId);
                if (position != i) {
                    textView.setTextSize(12);
                    textView.setTextColor(getResources().getColor(R.color.color_8B9197));
                    TvWeekView.this.getChildAt(i).findViewById(R.id.tv_item_date_imageviewId).setVisibility(INVISIBLE);
                } else {
                    textView.setTextSize(14);
                    textView.setTextColor(getResources().getColor(R.color.common_colorPrimary));
                    TvWeekView.this.getChildAt(i).findViewById(R.id.tv_item_date_imageviewId).setVisibility(VISIBLE);
                }
            }
        }
    }

    public void refresh() {
        // Clearing dates first keeps it parallel to the rows initWeekViews re-adds; the click
        // listener field is untouched, so it survives the rebuild.
        dates.clear();
        removeAllViews();
        initWeekViews(getContext());
    }

    public void setOnClickListenner(onClickListenner clickListener) {
        this.clickListener = clickListener;
    }

    public interface onClickListenner {
        void onItemClick(View v, String date);
    }
}
