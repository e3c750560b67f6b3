/*
 * Shows a block's items as a two-column grid. The constructor fixes a GridLayoutManager with span
 * 2. Each bind stamps every item with the block id, then builds a fresh adapter whose cells are
 * NewSubjectLivingItemHolder instances, each given "BLOCK" plus the template style and the block's
 * style JSON. A click looks the item up by its adapter position and passes it, with the injected
 * dispatch service, to NewsUtil.openItem, so dispatchNewsDetailService must be injected before the
 * first click.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1309;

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
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

public class NewSubjectLivingHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        BlockBean bean = (BlockBean) data;
        bindBlock(bean, position);
    }

    public NewSubjectLivingHolder(View itemView) {
        super(itemView);
        // The span count never changes, so the layout manager is set once here rather than on each
        // bind. recyclerView must already be bound when super returns, or this line throws
        // NullPointerException.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bindBlock(BlockBean bean, int position) {
        super.bindBlock(bean, position);
        LinkedList<ItemsBean> data = bean.getItems();
        //补齐blockid
        for (ItemsBean item : data) {
            item.setBlockId(bean.getId());
        }
        BaseRecyclerAdapter<ItemsBean> adapter = new BaseRecyclerAdapter<ItemsBean>(data, R.layout.newstwo_holder_item_two_subject_living_button) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                // For example, template style 1304 gives "BLOCK1304", and that is the only value
                // for which the item holder applies the style JSON.
                return new NewSubjectLivingItemHolder(itemView, "BLOCK" + bean.getTemplateStyle(), bean.getTemplateStyleJson());
            }
        };
        recyclerView.setAdapter(adapter);
        // The lambda captures this bind's bean, so the click position indexes the same items list
        // that the adapter was built from.
        adapter.setOnItemClickListener(itemPosition -> onItemClick(bean, itemPosition));
    }

    private void onItemClick(BlockBean bean, int itemPosition) {
        // The position must lie within the items list, and LinkedList.get walks the nodes to reach
        // it.
        ItemsBean item = bean.getItems().get(itemPosition);
        NewsUtil.openItem(dispatchNewsDetailService, item);
    }

}
