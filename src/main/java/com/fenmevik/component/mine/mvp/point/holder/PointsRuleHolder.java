/*
 * Binds one point rule as a static row showing its name, points per action, remark and daily cap.
 * Nothing in the row is clickable.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

@LayoutId(value = "mine_item_point_rule_recyclerview")
public class PointsRuleHolder extends CommonHolder<UserTodayPointBean> {

    @ViewId(value = "action_name")
    public AppCompatTextView actionName;

    @ViewId(value = "action_point")
    public AppCompatTextView actionPoint;

    @ViewId(value = "action_rule")
    public AppCompatTextView actionRule;

    @ViewId(value = "max_point")
    public AppCompatTextView maxPoint;

    @Override
    public void bind(UserTodayPointBean data) {
        actionName.setText(data.getRuleName());
        actionPoint.setText("+" + data.getOnePoints());
        actionRule.setText(data.getRuleRemark());
        // A cap of 0 reads as "无上限"; any other value is shown as a count. For example, ruleMaxDay
        // 3 shows "上限3次".
        if (data.getRuleMaxDay() == 0) {
            maxPoint.setText("无上限");
        } else {
            maxPoint.setText("上限" + data.getRuleMaxDay() + "次");

        }
    }
}
