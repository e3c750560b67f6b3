/*
 * Shows a block's items in a two-column grid under the common head that the base holder binds.
 * setData casts its argument to a block and calls bindBlock. bindBlock binds the head, writes the
 * block's id into each item, and installs a new adapter whose rows are VisualItemHolder instances
 * styled by the block's style JSON. A tap on a row hands the block and the tapped position to
 * NewsUtil.openBlockItem through the dispatch service field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1303;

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
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

public class NewVisualHolder extends BaseHolderWithCommonHead {
    //列表
    @BindView(R2.id.recyclerView) RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewVisualHolder(View itemView) {
        super(itemView);
        // The layout manager is set once here, while each bind only replaces the adapter;
        // recyclerView must already be bound when the base constructor returns, or this line
        // throws a NullPointerException.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean block, int pos) {
        super.bindBlock(block,pos);

        // The block's own list is changed in place and then handed to the adapter, so every row
        // sees the block id; a null list throws here.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            item.setBlockId(block.getId());
        }


        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_item_visual_fragment_recyclerview) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                // Each row holder captures the style JSON of the block being bound.
                return new VisualItemHolder(view, block.getTemplateStyleJson());
            }
        };
        recyclerView.setAdapter(adapter);

        // The adapter holds the whole item list, so the position indexes block.getItems()
        // directly.
        adapter.setOnItemClickListener((i) -> dispatchBlock(block,  i));
    }

    private void dispatchBlock(NewsListEntity.BlockBean block, int pos) {

        NewsUtil.openBlockItem(dispatchNewsDetailService,pos,block);
    }


    @Override
    public void setData(Object data, int position) {
       bindBlock((NewsListEntity.BlockBean) data,  position);
    }
}
