/*
 * Fills one row of a program schedule from a TvProgram.ProgramBean.ListBean: the start time as
 * hours and minutes, the title, and a status label, then styles the row by the item's selection
 * flag. The @BindView fields must be bound before setData runs, because setData writes to time,
 * name and status directly.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

public class ZhiBoRoomHolder extends BaseViewHolder<TvProgram.ProgramBean.ListBean> {
    @BindView(R2.id.radio_time)
    public AppCompatTextView time;
    @BindView(R2.id.radio_name)
    public AppCompatTextView name;
    @BindView(R2.id.radio_status)
    public AppCompatTextView status;
    @BindView(R2.id.rootId)
    public LinearLayout root;

    public ZhiBoRoomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TvProgram.ProgramBean.ListBean data, int position) {
        // Play time is divided by 1000 first, so a millisecond value such as 1500000000000 reaches
        // formatTimestamp as 1500000000, and only the HH:mm part is shown.
        time.setText(DateFormatUtils.formatTimestamp(data.getPlay_time() / 1000, "HH:mm"));
        name.setText(data.getProgram_title());

        // Status 2 always shows the live label, 1 shows a label only when replay is enabled, and 3
        // hides it; any other status leaves the label's text and visibility as they were.
        if (data.getProgram_status() == 2){//直播
            status.setVisibility(View.VISIBLE);
            status.setText("直播");
        }else if (data.getProgram_status() == 1){//回看
            status.setVisibility(View.VISIBLE);
            if (data.getProgram_replay() == 1){
                // Body type "1" gets the watch-back wording, and any other value gets the
                // listen-back wording.
                if (data.getBodyType().equals("1")){
                    status.setText("回看");
                }else {
                    status.setText("回听");
                }
            }else {
                // INVISIBLE, unlike GONE, keeps the label's space in the row layout.
                status.setVisibility(View.INVISIBLE);
            }

        }else if (data.getProgram_status() == 3){
            status.setVisibility(View.INVISIBLE);
        }

        // Each branch sets the label background and both text colors, so a row does not keep the
        // look of the other state.
        if (data.isSelect()){
            status.setBackgroundResource(R.drawable.tv_border_text_shape);
            time.setTextColor(time.getContext().getResources().getColor(R.color.public_colorPrimary));
            name.setTextColor(name.getContext().getResources().getColor(R.color.public_colorPrimary));
        }else {
            status.setBackgroundResource(R.drawable.tv_border_text_unselect);
            time.setTextColor(time.getContext().getResources().getColor(R.color.public_color_4A4A4A));
            name.setTextColor(name.getContext().getResources().getColor(R.color.public_color_4A4A4A));
        }
    }
}
