/*
 * Binds one day of point history. It sets a date and a signed daily total, and fills a nested
 * RecyclerView with that day's entries through MyPointHistoryItemHolder. When the day has no
 * entries, the nested list is hidden instead of bound.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;

import java.util.List;

@LayoutId(value = "mine_item_point_detail_recyclerview")
public class MyPointHistoryHolder extends CommonHolder<UserPointHistory> {

    @ViewId(value = "date")
    public AppCompatTextView date;

    @ViewId(value = "total_point")
    public AppCompatTextView totalPoint;

    @ViewId(value = "recyclerView")
    public RecyclerView recyclerView;

    @Override
    public void bind(UserPointHistory data) {
        date.setText(data.getDate());
        // The label depends only on the sign and the raw number follows it. For example, -30
        // yields "共支出-30分", while 0 and 30 use "共获取" and yield "共获取0分" and "共获取30分".
        String total = data.getTotalPoints() < 0 ? "共支出" : "共获取";
        totalPoint.setText(total+data.getTotalPoints()+"分");

        //处理二级列表
        List<UserPointHistory.VoListBean> voListBeans = data.getVoList();
        // Both null and an empty list hide the nested list, so a recycled row cannot keep showing
        // another day's entries.
        if(voListBeans == null || voListBeans.size() == 0){
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are made on every bind. On a recycled row this
            // replaces the previous day's adapter, so no old data lingers.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            CommonAdapter commonAdapter = CommonAdapter.create(recyclerView.getContext(), MyPointHistoryItemHolder.class).bindRecyclerView(recyclerView);
            commonAdapter.setData(voListBeans);
            commonAdapter.notifyDataSetChanged();
        }

    }
}
