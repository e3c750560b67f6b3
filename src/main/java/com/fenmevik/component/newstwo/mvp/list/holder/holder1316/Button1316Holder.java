/*
 * Shows a news block as a background image with its items laid over it, choosing the layout by
 * item count. setData casts the row data to a BlockBean and hands it to bindBlock. bindBlock binds
 * the common header, loads the block's cover into bgImg, then picks a grid or a horizontal list
 * together with the matching cell layout and builds a fresh adapter. Every cell is a
 * Button1316ItemHolder. A tap resolves the adapter position against the same block and forwards
 * that item, with the injected dispatch service, to NewsUtil.openItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1316;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

public class Button1316Holder extends BaseHolderWithCommonHead {

    /**
     * Set from R.id.bgImg by Button1316Holder_ViewBinding.
     */
    @BindView(R.id.bgImg)
    ImageView bgImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by Button1316Holder$$ARouter$$Autowired.inject, and null until then.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public Button1316Holder(View rootView) {
        super(rootView);
    }

    @Override
    public void bindBlock(final NewsListEntity.BlockBean block, int pos) {
        super.bindBlock(block, pos);
        // Uses the block's own cover, not an item cover, as the background.
        EasyGlide.loadImage(mContext, block.getCover(), bgImg, R.drawable.loading);
        // A null item list throws NullPointerException at the size check below.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
        RecyclerView.LayoutManager manager;
        int layoutId;
        // Fewer than 5 items fill one grid row; more scroll horizontally
        if(items.size()<5){
            // GridLayoutManager needs a span count of at least 1, so an empty block gets 1 column
            // instead of 0. With 3 items there are 3 columns, each a third of the width.
            manager = new GridLayoutManager(mContext,Math.max(1, items.size()));
            recyclerView.setLayoutManager(manager);
            // The grid uses newstwo_holder_item_1316_2, while the scrolling list uses
            // newstwo_holder_item_1316.
            layoutId = R.layout.newstwo_holder_item_1316_2;
        }else {
            // At 5 or more items (for example 8), the items sit in a single horizontal row that
            // scrolls sideways.
            manager = new LinearLayoutManager(mContext);
            ((LinearLayoutManager)manager).setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            layoutId = R.layout.newstwo_holder_item_1316;
        }
        // Both layouts are wrapped by Button1316ItemHolder, whose binding requires R.id.img and
        // R.id.title, so each layout must contain those ids.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, layoutId) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new Button1316ItemHolder(view);
            }
        };
        // The lambda captures the final block, so position p indexes the same list the adapter
        // shows.
        adapter.setOnItemClickListener(p -> openItemDetail(block, p));
        recyclerView.setAdapter(adapter);
    }

    private void openItemDetail(NewsListEntity.BlockBean block, int position) {
        // Throws IndexOutOfBoundsException if position is outside the block's item list.
        NewsUtil.openItem(dispatchNewsDetailService, block.getItems().get(position));
    }
}
