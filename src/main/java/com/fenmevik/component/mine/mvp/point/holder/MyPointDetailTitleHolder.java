/*
 * Binds a date header row for the point detail list.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailTitleBean;

@LayoutId(value = "mine_item_point_detail_title")
public class MyPointDetailTitleHolder extends CommonHolder<UserPointDetailTitleBean> {

    @ViewId(value = "date")
    public AppCompatTextView date;

    @ViewId(value = "total_point")
    public AppCompatTextView totalPoint;
    @Override
    public void bind(UserPointDetailTitleBean data) {
        date.setText(data.getCreatedOnlyDate());
        // The total is prefixed "共获取+" and suffixed "分", for example 30 gives "共获取+30分". The view
        // is then set GONE, so it takes no space and only the date shows.
        totalPoint.setText("共获取+"+data.getTotalPoints()+"分");
        totalPoint.setVisibility(View.GONE);
    }
}
