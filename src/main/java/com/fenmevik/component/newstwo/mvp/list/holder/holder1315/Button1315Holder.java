/*
 * Shows a news block as a three-column grid inside one list row, and opens an item's detail page
 * when a cell is tapped. setData casts the row data to a BlockBean and hands it to bindBlock.
 * bindBlock lets the base class bind the common header, then builds a new layout manager and
 * adapter over the block's items. Each cell gets a Button1315ItemHolder. A tap passes the adapter
 * position to openItemDetail, which looks up that item in the same block and forwards it, with the
 * injected dispatch service, to NewsUtil.openItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1315;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class Button1315Holder extends BaseHolderWithCommonHead {

    /**
     * Set from R.id.list by Button1315Holder_ViewBinding and cleared to null by its unbind.
     */
    @BindView(R.id.list)
    RecyclerView recyclerView;

    /**
     * Filled by Button1315Holder$$ARouter$$Autowired.inject, and null until that runs.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        // Throws ClassCastException if the adapter supplies anything other than a BlockBean.
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public Button1315Holder(View rootView) {
        super(rootView);
    }

    @Override
    public void bindBlock(final NewsListEntity.BlockBean block, int pos) {
        // Runs first so the shared header is bound before the grid is rebuilt.
        super.bindBlock(block, pos);
        // Three columns, so a block of 7 items takes three rows (3 + 3 + 1). A new manager on
        // every bind replaces the one from the row's previous block.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // wrapViewHolder ignores layoutId and viewType, so every cell gets the same holder type.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(block.getItems(), R.layout.newstwo_holder_item_1315) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new Button1315ItemHolder(view);
            }
        };
        // The lambda captures this block, which is why the parameter is final, so position p
        // always indexes the block bound here.
        adapter.setOnItemClickListener(p -> openItemDetail(block, p));
        recyclerView.setAdapter(adapter);
    }

    private void openItemDetail(NewsListEntity.BlockBean block, int position) {
        // Throws IndexOutOfBoundsException if position is outside the block's item list.
        NewsUtil.openItem(dispatchNewsDetailService, block.getItems().get(position));
    }
}
