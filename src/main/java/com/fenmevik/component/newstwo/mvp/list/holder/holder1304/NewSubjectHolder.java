/*
 * Shows at most the first two items of a block in a two-column grid under the common head.
 * bindBlock binds the head and copies the first one or two items into a new list. It installs an
 * adapter over that list whose rows are NewSubjectItemHolder instances, each given "BLOCK" plus
 * the block's template style and the block's style JSON, so the row can pick its style branch. A
 * tap looks the item up by position in the block's full list and opens it through
 * NewsUtil.openItem with the dispatch service field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1304;

import android.support.v7.widget.GridLayoutManager;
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
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

/**
 * BLOCK1304 双列表格，最多显示两条
 */
public class NewSubjectHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    //列表
    @BindView(R2.id.recycleviewId) RecyclerView recyclerView;

    public NewSubjectHolder(View itemView) {
        super(itemView);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);

        recyclerView.setLayoutManager(layoutManager);
    }




    @Override
    public void bindBlock(NewsListEntity.BlockBean block, int pos) {
        super.bindBlock(block,pos);

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();

        // The copy caps the adapter at two rows: five items give items 0 and 1, and a single item
        // gives item 0 alone.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> newItems = new LinkedList<>();

        // An empty or null item list throws here. Binding then stops after the head is bound, and
        // the grid is left without an adapter.
        try {
            if (items.size() >= 2){
                newItems.add(items.get(0));
                newItems.add(items.get(1));
            }else {
                newItems.add(items.get(0));
            }
        }catch (Exception e){
            // Clearing the adapter stops a recycled holder from still showing a previous block's
            // rows.
            recyclerView.setAdapter(null);
            return;
        }



        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(newItems, R.layout.newstwo_holder_new_subject_item_by_kaihua) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                // The key is built by concatenation, so a template style of 1304 yields
                // "BLOCK1304"; values other than 1304 and 1307 match no branch in the row holder,
                // which then applies no style config.
                return new NewSubjectItemHolder(view, "BLOCK" + block.getTemplateStyle(),block.getTemplateStyleJson());
            }
        };

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                // The position is looked up in the block's full list, and newItems keeps the first
                // two items in order, so positions 0 and 1 refer to the same items in both lists.
                NewsListEntity.BlockBean.ItemsBean item = block.getItems().get(position);

                NewsUtil.openItem(dispatchNewsDetailService,item);
            }
        });

    }

    @Override
    public void setData(Object data, int position) {
        // setData casts to a block, so any other object type throws ClassCastException.
        bindBlock((NewsListEntity.BlockBean) data,  position);
    }
}
