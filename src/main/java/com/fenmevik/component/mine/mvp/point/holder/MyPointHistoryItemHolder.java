/*
 * Binds one entry inside a day of point history, showing the rule name and its points.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;

@LayoutId(value = "mine_item_point_detail_item_recyclerview")
public class MyPointHistoryItemHolder extends CommonHolder<UserPointHistory.VoListBean> {

    @ViewId(value = "action_name")
    public AppCompatTextView actionName;

    @ViewId(value = "action_point")
    public AppCompatTextView actionPoint;

    @Override
    public void bind(UserPointHistory.VoListBean data) {
        actionName.setText(data.getRuleName());
        // A "+" is always prepended to whatever getPoints returns, so 5 shows "+5". A value
        // already carrying its own sign would show both signs.
        actionPoint.setText("+" + data.getPoints());
    }
}
