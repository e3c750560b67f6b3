/*
 * Fills one program schedule row like ZhiBoRoomHolder, but with another selected style: the
 * selected item gets an icon before its status text, the ongoing wording and no background, while
 * unselected items get a bordered label and muted colors. setData writes the time and title, then
 * lets changeStatusState choose the status label's icon, text and visibility, and finally applies
 * the background and colors for the selection state. An unselected program whose start time lies
 * in the future shows no label.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

import java.util.Date;

public class ZhiBoRoomHolder2 extends BaseViewHolder<TvProgram.ProgramBean.ListBean> {
    @BindView(R2.id.radio_time)
    public AppCompatTextView time;
    @BindView(R2.id.radio_name)
    public AppCompatTextView name;
    @BindView(R2.id.radio_status)
    public AppCompatTextView status;

    public ZhiBoRoomHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TvProgram.ProgramBean.ListBean data, int position) {
        // Milliseconds are divided down to seconds before HH:mm formatting, the same as in
        // ZhiBoRoomHolder.
        time.setText(DateFormatUtils.formatTimestamp(data.getPlay_time() / 1000, "HH:mm"));
        name.setText(data.getProgram_title());

        // changeStatusState sets only the icon, text and visibility, and the lines after it set
        // only the background and colors, so the two steps do not overwrite each other.
        if (data.isSelect()){
            changeStatusState(data,true);
            // A null background removes the border that an unselected binding may have left on
            // this view.
            status.setBackgroundDrawable(null);
            status.setTextColor(status.getContext().getResources().getColor(R.color.public_colorPrimary));
            time.setTextColor(time.getContext().getResources().getColor(R.color.public_colorPrimary));
            name.setTextColor(name.getContext().getResources().getColor(R.color.public_colorPrimary));
        }else {
            changeStatusState(data, false);
            status.setBackgroundResource(R.drawable.tv_border_text_unselect2);
            status.setTextColor(status.getContext().getResources().getColor(R.color.color_8B9197));
            time.setTextColor(time.getContext().getResources().getColor(R.color.color_C5C8CA));
            name.setTextColor(name.getContext().getResources().getColor(R.color.color_8B9197));
        }
    }

    /**
     * With select true the label gets the left icon and the ongoing wording ("直播中", "回看中", "回听中");
     * with false the icon is removed, programs not yet started hide the label, and the plain
     * wording is used.
     */
    private void changeStatusState(TvProgram.ProgramBean.ListBean data, boolean select) {
        if (select) {
            Drawable drawable= ContextCompat.getDrawable(mContext, R.drawable.tv_live_select);
            // setCompoundDrawables draws nothing unless the drawable's bounds are set, so its own
            // minimum size is used as the bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            status.setCompoundDrawables(drawable, null, null, null);  //设置左图标

            if (data.getProgram_status() == 2) {//直播
                status.setVisibility(View.VISIBLE);
                status.setText("直播中");
            } else if (data.getProgram_status() == 1) {//回看
                status.setVisibility(View.VISIBLE);
                if (data.getProgram_replay() == 1) {
                    if (data.getBodyType().equals("1")) {
                        status.setText("回看中");
                    } else {
                        status.setText("回听中");
                    }
                } else {
                    status.setVisibility(View.INVISIBLE);
                }
            } else if (data.getProgram_status() == 3) {
                status.setVisibility(View.INVISIBLE);
            }

        } else {
            // The icon has to be cleared here because the same view may have shown it in a
            // selected binding.
            status.setCompoundDrawables(null, null, null, null);  //清除左图标
            // Both values are compared as milliseconds since the epoch: a play time of
            // 1700000000000 against a current time of 1699999999000 counts as not started.
            long currentTimeMillis = new Date().getTime();
            if (data.getPlay_time()>currentTimeMillis){
                status.setVisibility(View.INVISIBLE);
                // The early return skips every status branch, so a future program shows no label
                // whatever its status.
                return;
            }
            if (data.getProgram_status() == 2) {//直播
                status.setVisibility(View.VISIBLE);
                status.setText("直播");
            } else if (data.getProgram_status() == 1) {//回看
                status.setVisibility(View.VISIBLE);
                if (data.getProgram_replay() == 1) {
                    if (data.getBodyType().equals("1")) {
                        status.setText("回看");
                    } else {
                        status.setText("回听");
                    }
                } else {
                    status.setVisibility(View.INVISIBLE);
                }

            } else if (data.getProgram_status() == 3) {
                status.setVisibility(View.INVISIBLE);
            }
        }
    }
}
