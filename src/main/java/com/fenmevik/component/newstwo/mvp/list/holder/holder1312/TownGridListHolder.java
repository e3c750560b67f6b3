/*
 * Renders a block as a header plus a three-column grid of town names and sends a tapped town to
 * the dispatch service. The constructor sets the grid, side margins and spacing decoration once
 * per holder. Each bindBlock call lets the base class bind the header and fills an empty block
 * name from the channel name. It then swaps in a new adapter whose clicks open the tapped item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1312;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class TownGridListHolder extends BaseHolderWithCommonHead {
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R.id.recyclerViewId)
    RecyclerView recyclerView;


    public TownGridListHolder(View itemView) {
        super(itemView);
        // recyclerView must already be bound when super returns, since it is used here.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // This cast requires the parent layout to give the RecyclerView margin params; otherwise
        // it throws ClassCastException.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        lp.leftMargin = DisplayUtil.dp2px(recyclerView.getContext(), 10);
        lp.rightMargin = DisplayUtil.dp2px(recyclerView.getContext(), 10);
        recyclerView.setLayoutParams(lp);

        // Added in the constructor rather than in bindBlock because decorations accumulate. Adding
        // one on every bind would stack the offsets each time the holder is reused.
        recyclerView.addItemDecoration(new TownGridItemDecoration(mContext));
    }


    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data,position);
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean blockBean,int i) {
        super.bindBlock(blockBean, i);
        // The fallback runs after super.bindBlock and writes into the bean, so it affects only
        // name reads made after this point, including later binds of the same bean.
        if(TextUtils.isEmpty(blockBean.getName())){
            blockBean.setName(blockBean.getGsChannelName());
        }
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(blockBean.getItems(),R.layout.newstwo_holder_town_grid_list_item_round){
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new TownGridListItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> openBlockItem(blockBean, position));
    }

    private void openBlockItem(NewsListEntity.BlockBean blockBean,int position) {
        // The item list is read from the block at tap time, and the adapter position indexes into
        // it.
        NewsListEntity.BlockBean.ItemsBean itemsBean = blockBean.getItems().get(position);
        NewsUtil.openItem(dispatchNewsDetailService,itemsBean);
    }
}
