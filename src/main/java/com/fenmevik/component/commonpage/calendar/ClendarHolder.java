/*
 * Fills one calendar grid cell from a ClendarInfo: the day number for days of the shown month, a
 * background that marks today or the selected day, and a text color that sets weekends apart. Its
 * two view fields are filled by ClendarHolder_ViewBinding.
 */
package com.fenmevik.component.commonpage.calendar;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.Date;

public class ClendarHolder extends BaseViewHolder {

    @BindView(R.id.tv_item_calendar_time)
    public TextView tv_item_calendar_time;


    @BindView(R.id.rl_root)
    public RelativeLayout rl_root;

    public ClendarHolder(View itemView) {
        super(itemView);
    }

    /**
     * The adapter's item must be a ClendarInfo, or the cast throws.
     */
    @Override
    public void setData(Object data, int position) {
        renderItem((ClendarInfo)data,position);
    }

    public void renderItem(ClendarInfo date,int position) {

        Date source=date.getDate();
        Date dateNow = new Date();


        // Cells from the neighbouring months stay blank but still take their grid slot.
        if(date.getInCurrentMonth()){
            tv_item_calendar_time.setText(String.valueOf(source.getDate()));
        }else {
            tv_item_calendar_time.setText("");
        }



        // Today's stroke outline wins over the selected fill, and neither applies to out-of-month
        // cells, which fall back to plain white.
        if(source.getMonth()==dateNow.getMonth()&&dateNow.getDate()==source.getDate()&&source.getYear()==dateNow.getYear()&&date.getInCurrentMonth()){
            rl_root.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_radius_6dp_stroke_dce2e8));
        }else if(date.getSelected()&&date.getInCurrentMonth()){
            rl_root.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_radius_6dp_dae5f4));
        } else {
            rl_root.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
        }

        // Date.getDay counts 0 for Sunday and 6 for Saturday, so both weekend days share one
        // color.
        if(source.getDay()==6||source.getDay()==0){
            tv_item_calendar_time.setTextColor(Color.parseColor("#D93216"));
        }else {
            tv_item_calendar_time.setTextColor(Color.parseColor("#4A4A4A"));
        }

    }

}
