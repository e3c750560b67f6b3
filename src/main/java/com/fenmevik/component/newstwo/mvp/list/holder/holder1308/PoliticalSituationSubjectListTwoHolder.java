/*
 * Shows a news block as the shared header plus a two-column grid of all its items. bindBlock first
 * resolves a menu-button style from the block's style JSON or a default, then tags every item with
 * the block id. It then builds a new adapter whose PoliticalSituationSubjectListTwoItemHolder
 * cells receive that style. A click opens the item at that position through NewsUtil with the
 * router-injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1308;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

import java.util.LinkedList;

/**
 * 以一个块的形式 解析 布局，2列
 */
public class PoliticalSituationSubjectListTwoHolder extends BaseHolderWithCommonHead {


    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Style handed to each item holder; it is reassigned on every bindBlock.
     */
    LayoutConfigEntity2.NewsListBean.PoliticalMenuButton politicalMenuButton;

    public PoliticalSituationSubjectListTwoHolder(View itemView) {
        super(itemView);

        GridLayoutManager layoutManger = new GridLayoutManager(mContext, 2);

        recyclerView.setLayoutManager(layoutManger);

    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean info, int pos) {

        super.bindBlock(info, pos);
        //解析json 数据 改变实体

        String style = info.getTemplateStyleJson();
        // An empty or null style string skips parsing and uses the default from ViewStyleUtil. A
        // string Gson fails to parse lands in the catch and gets the same default.
        if (TextUtils.isEmpty(style)) {
            politicalMenuButton = ViewStyleUtil.getPoliticalMenuButton();
        } else {
            try {
                politicalMenuButton = new Gson().fromJson(style, LayoutConfigEntity2.NewsListBean.PoliticalMenuButton.class);

            } catch (Exception e) {

                politicalMenuButton = ViewStyleUtil.getPoliticalMenuButton();
            }
        }

        // info.getItems() must be non-null, since the loop below iterates it; an empty list leaves
        // the grid empty.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = info.getItems();

        //预设数据
        for (NewsListEntity.BlockBean.ItemsBean itemsBean : items) {
            // Changes the block's own item objects, so the item dispatchItem later passes to
            // NewsUtil.openItem carries its block id.
            itemsBean.setBlockId(info.getId());
        }


        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_item_two_column_menu_recyclerview) {

            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                // Reads the field when each item holder is created, so the holders made by this
                // adapter get the style resolved above.
                return new PoliticalSituationSubjectListTwoItemHolder(view, politicalMenuButton);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(pos1 -> {
            // The adapter shows info.getItems() itself, so pos1 indexes the same list dispatchItem
            // reads.
            dispatchItem(info, pos1);

        });


    }

    private void dispatchItem(NewsListEntity.BlockBean info, int postion) {

        NewsListEntity.BlockBean.ItemsBean item = info.getItems().get(postion);

        NewsUtil.openItem(dispatchNewsDetailService, item);
    }

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }
}
