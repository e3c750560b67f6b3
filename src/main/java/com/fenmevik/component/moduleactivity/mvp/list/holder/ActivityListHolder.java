/*
 * Binds one activity entry to a list row: it loads the thumbnail, shows the title and a
 * start-to-end date range, and sets the label, colour and clickability of a single button. The
 * button state depends on the entry's status, its time window against the current clock, and
 * whether the user has signed up. setData receives the item as a plain Object and hands the cast
 * entry to bindActivity, which does all the work.
 */
package com.fenmevik.component.moduleactivity.mvp.list.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import me.bzcoder.easyglide.EasyGlide;

public class ActivityListHolder extends BaseViewHolder{

    @BindView(R2.id.img_activity)
    ImageView imageView;

    @BindView(R2.id.title_activity)
    public AppCompatTextView title;

    @BindView(R2.id.time_activity)
    public AppCompatTextView time;

    @BindView(R2.id.btn_activity)
    public AppCompatButton btn;

    @Override
    public void setData(Object data, int position) {
        // An item that is not an ActivityEntity fails here with a ClassCastException.
        bindActivity((ActivityEntity) data,position);
    }

    public ActivityListHolder(View itemView) {
        super(itemView);
    }

    public void bindActivity(ActivityEntity activityItem, int position) {
        EasyGlide.loadImage(imageView.getContext(),activityItem.getThumb(), imageView);
        // only type 1 activities offer a sign-up button
        if (activityItem.getType() != 1) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
        }
        title.setText(activityItem.getTitle());
        // Both timestamps use the yyyy.MM.dd pattern, so after the time prefix the line reads
        // yyyy.MM.dd-yyyy.MM.dd.
        time.setText("时间："+ DateFormatUtils.formatTimestamp(activityItem.getStart_time(),"yyyy.MM.dd")+"-"+DateFormatUtils.formatTimestamp(activityItem.getEnd_time(),"yyyy.MM.dd"));

        // Each branch sets text, clickability and background together. A status other than 0 or 1
        // leaves all three as they were.
        if (activityItem.getStatus() == 0) {
            btn.setText("未开始");
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
        } else if (activityItem.getStatus() == 1) {
            // Entry times are compared in seconds, so the clock's milliseconds are divided by
            // 1000.
            long nowTime = System.currentTimeMillis() / 1000;
            if (nowTime > activityItem.getEnd_time()) {
                btn.setText("已结束");
                btn.setClickable(false);
                btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            }
            if (nowTime < activityItem.getStart_time()) {
                btn.setText("未开始");
                btn.setClickable(false);
                btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            }
            // The comparisons are strict. With start 100 and end 200, a time of 150 falls inside
            // the window. A time of exactly 100 or 200 matches none of the three checks, so the
            // button keeps its earlier state.
            if ( nowTime > activityItem.getStart_time() && nowTime < activityItem.getEnd_time()) {

                // Only a user who has not signed up, inside the window, gets a clickable button.
                // An is_signup value other than 0 or 1 changes nothing.
                if (activityItem.getIs_signup() == 0) {
                    btn.setText("报名");
                    btn.setClickable(true);
                    btn.setBackgroundResource(R.drawable.public_corner20_bg_globalcolor);
                } else if (activityItem.getIs_signup() == 1) {
                    btn.setText("已报名");
                    btn.setClickable(false);
                    btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                }
            }
        }

    }

}
