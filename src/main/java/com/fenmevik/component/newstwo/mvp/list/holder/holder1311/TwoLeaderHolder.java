/*
 * Renders one news block as a two-column grid of cards and sends a tapped card to the dispatch
 * service. The constructor sets up the grid once. Each bindBlock call copies the block cover onto
 * every item, builds a fresh adapter over the block's items and replaces the previous one. It then
 * wires the adapter's clicks to openItem, which looks up the tapped item by adapter position.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1311;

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

import java.util.LinkedList;

public class TwoLeaderHolder extends BaseViewHolder {
    /**
     * The field has package access so the ARouter injector in the same package can assign it
     * directly. It is null until that injector runs.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;
    public TwoLeaderHolder(View itemView) {
        super(itemView);
        // recyclerView is used as soon as super returns, so it must already be bound by then.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data,position);
    }

    public void bindBlock(NewsListEntity.BlockBean blockBean,int i){
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
        // The item beans are changed in place, so they keep the cover afterwards. A null item list
        // throws NullPointerException here.
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            item.setBgimg(blockBean.getCover());
        }
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(blockBean.getItems(), R.layout.newstwo_holder_item_two_leader_menu) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new TwoLeaderItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);
        // The lambda captures this items list, and the click position indexes into it.
        adapter.setOnItemClickListener(position -> openItem(items, position));
    }

    private void openItem(LinkedList<NewsListEntity.BlockBean.ItemsBean> items, int position) {
        NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position);
        NewsUtil.openItem(dispatchNewsDetailService,itemsBean);
    }
}
