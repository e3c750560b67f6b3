/*
 * Binds one point-change record into a row showing the action's name, a signed point amount
 * coloured by direction, and a time. The time field is filled in but kept invisible.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailBean;

@LayoutId(value = "mine_item_point_detail")
public class MyPointDetailHolder extends CommonHolder<UserPointDetailBean> {

    @ViewId(value = "action_name")
    public AppCompatTextView actionName;

    @ViewId(value = "action_point")
    public AppCompatTextView actionPoint;

    @ViewId(value = "action_time")
    AppCompatTextView actionTime;

    @Override
    public void bind(UserPointDetailBean data) {
        // The label falls back from rule name to remark to "未知", so the row is never blank, even
        // when both names are null or empty.
        if (!TextUtils.isEmpty(data.getRuleName())) {
            actionName.setText(data.getRuleName());
        } else if (!TextUtils.isEmpty(data.getRemark())) {
            actionName.setText(data.getRemark());
        } else {
            actionName.setText("未知");
        }

        // Type 1 is the only type shown as a deduction. For example, type 1 with integration 20
        // shows "-20" in color_498563, and any other type with 20 shows "+20" in color_F55845.
        actionPoint.setText((data.getType() == 1 ? "-" : "+") + data.getIntegration());
        actionPoint.setTextColor(actionPoint.getResources().getColor(data.getType() == 1 ? R.color.color_498563 : R.color.color_F55845));
        actionTime.setText(data.getCreatedOnlyTime());
        // INVISIBLE keeps the time view's space in the layout, so the row's height and alignment
        // do not change.
        actionTime.setVisibility(View.INVISIBLE);
    }
}
