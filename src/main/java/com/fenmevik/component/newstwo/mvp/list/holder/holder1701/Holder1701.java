/*
 * Shows one block of the news list as a vertical nested RecyclerView whose rows are ItemHolder1701
 * views. setData casts its argument to a block and passes it to bindBlock, which keeps the block's
 * items, builds a new adapter over them and sets it on the list. A row tap looks the item up by
 * adapter position in the stored items. It then passes that item, with the injected dispatch-page
 * service, to NewsUtil.openItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1701;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;

import java.util.List;

public class Holder1701 extends BaseViewHolder {

    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;

    BaseRecyclerAdapter adapter;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Items of the block bound last; the click listener reads this field at tap time, so a tap
     * resolves against the current block.
     */
    List<NewsListEntity.BlockBean.ItemsBean> items;


    @Override
    public void setData(Object data, int pos) {
        bindBlock((NewsListEntity.BlockBean) data, pos);
    }

    public Holder1701(View itemView) {
        super(itemView);

        // recyclerView is used right after super returns, so it must already be bound to
        // R.id.recycleviewId by then.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    public void bindBlock(NewsListEntity.BlockBean block, int pos) {


        items = block.getItems();

        // A new adapter is made on every bind, so a recycled holder shows only the new block's
        // rows.
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items,
                R.layout.newstwo_holder_item1701) {

            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                return new ItemHolder1701(itemView);
            }
        };

        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int adapterPosition) {
                NewsListEntity.BlockBean.ItemsBean item = items.get(adapterPosition);
                NewsUtil.openItem(dispatchNewsDetailService, item);
            }
        });


    }


}
