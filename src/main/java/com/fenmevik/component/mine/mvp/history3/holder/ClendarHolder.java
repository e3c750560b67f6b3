/*
 * Renders one day cell of a month calendar from a ClendarInfo. It shows a marker when the day has
 * something recorded, prints the day number, picks a background for today or for a checked day,
 * and colors weekend numbers differently. setData forwards to bindCalendarDay, which sets every
 * view on each call, so a recycled cell keeps nothing from its previous day.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.history3.bean.ClendarInfo;

import java.util.Date;

public class ClendarHolder extends BaseViewHolder<ClendarInfo> {
    @BindView(R2.id.tv_item_calendar_time)
    public TextView            tv_item_calendar_time;
    @BindView(R2.id.view_calendar_thing)
    public View                view_calendar_thing;
    @BindView(R2.id.rl_root)
    public RelativeLayout      rl_root;

    @Override
    public void setData(ClendarInfo data, int position) {
        bindCalendarDay(data, position);
    }

    public ClendarHolder(View itemView) {
        super(itemView);
    }

    public void bindCalendarDay(ClendarInfo info, int position) {
        Date date = info.getDate();
        Date now = new Date();

        // The marker shows only for days in the displayed month; padding days from neighbouring
        // months never show it, even when isDoThing is true.
        if (info.isDoThing() && info.isNowMonth()) {
            view_calendar_thing.setVisibility(View.VISIBLE);
        } else {
            view_calendar_thing.setVisibility(View.GONE);
        }

        if (info.isNowMonth()) {
            tv_item_calendar_time.setText(String.valueOf(date.getDate()));
        } else {
            tv_item_calendar_time.setText("");
        }

        // The today background takes priority over the checked background. All three date parts
        // are compared, because getDate alone would match the same day number in other months.
        if (date.getMonth() == now.getMonth() && now.getDate() == date.getDate() && date.getYear() == now.getYear() && info.isNowMonth()) {
            rl_root.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_radius_6dp_stroke_dce2e8));
        } else {
            if (info.isChecked()) {
                rl_root.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_radius_6dp_dae5f4));
            } else {
                rl_root.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
            }
        }

        // Date.getDay returns 0 for Sunday and 6 for Saturday, so only weekend cells get the first
        // color.
        if(date.getDay() == 6 || date.getDay() == 0){
            tv_item_calendar_time.setTextColor(Color.parseColor("#D93216"));
        }else{
            tv_item_calendar_time.setTextColor(Color.parseColor("#4A4A4A"));
        }
    }
}
