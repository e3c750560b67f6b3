/*
 * Lays out a block's items as a single row of menu buttons by making the grid's span count equal
 * to the item count, using 3 when the list is null or empty. Each bind replaces both the layout
 * manager and the adapter, and TownMenuButtonItemHolder binds each cell. A click serializes the
 * whole block with Gson and passes it, together with the clicked position and the injected
 * dispatch service, to NewsUtil.openBlockItemWithExtra.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1310;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean.ItemsBean;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import java.util.LinkedList;

public class TownMenuButtonHolder extends BaseViewHolder {

    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        BlockBean bean = (BlockBean) data;
        bindBlock(bean, position);
    }

    public TownMenuButtonHolder(View itemView) {
        super(itemView);
    }

    public void bindBlock(BlockBean bean, int position) {
        LinkedList<ItemsBean> data = bean.getItems();
        /**
         * 一行数显示多少个
         * */
        GridLayoutManager layoutManger;
        // Examples: 4 items give span 4 and 2 items give span 2. Three items go to the else branch
        // and still get span 3, and a null or empty list also gets 3.
        if (data != null && !data.isEmpty() && data.size() != 3) {
            layoutManger = new GridLayoutManager(mContext, data.size());
        } else {
            layoutManger = new GridLayoutManager(mContext,
                    3);
        }
        recyclerView.setLayoutManager(layoutManger);
        BaseRecyclerAdapter<ItemsBean> adapter = new BaseRecyclerAdapter<ItemsBean>(data, R.layout.newstwo_holder_item_town_menu) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                return new TownMenuButtonItemHolder(itemView);
            }
        };

        //列表点击事件
        adapter.setOnItemClickListener(itemPosition -> onItemClick(bean, itemPosition));
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BlockBean bean, int position) {
        // The block, with all of its items, is serialized again on every click. The position is
        // the adapter index within the block's items.
        NewsUtil.openBlockItemWithExtra(dispatchNewsDetailService, position, bean, new Gson().toJson(bean));
    }
}
