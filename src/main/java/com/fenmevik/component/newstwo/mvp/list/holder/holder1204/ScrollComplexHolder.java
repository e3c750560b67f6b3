/*
 * Shows a block's items as a horizontally scrolling row of video-style cards beneath the common
 * head. The constructor installs a horizontal layout manager and a spacing decoration of 10 once.
 * bindBlock resolves the block's ScrollComplex style from its template JSON or the ViewStyleUtil
 * default, then builds a new adapter whose item holders share that style. A tap passes the block
 * and the index to NewsUtil.openBlockItem together with the ARouter-injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1204;

import android.support.v7.widget.LinearLayoutManager;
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
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

public class ScrollComplexHolder extends BaseHolderWithCommonHead {
    @BindView(R.id.hot_video_list)
    RecyclerView recyclerView;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public ScrollComplexHolder(View itemView) {
        super(itemView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Added only in the constructor; adding it in bindBlock would stack another decoration on
        // every rebind of a recycled holder.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));

    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean blockItem, int position) {
        super.bindBlock(blockItem, position);
        // Any parse failure falls back to the default style instead of failing the bind.
        if (!TextUtils.isEmpty(blockItem.getTemplateStyleJson())) {
            try {
                scrollComplex = new Gson().fromJson(blockItem.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.ScrollComplex.class);
            } catch (Exception e) {
                scrollComplex = ViewStyleUtil.getScrollComplex();
            }
        } else {
            scrollComplex = ViewStyleUtil.getScrollComplex();
        }

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(
                blockItem.getItems(), R.layout.newstwo_new_version_holder_scroll_complex_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                // Reads scrollComplex when each item holder is created, so the holders built by
                // this adapter use the style just resolved.
                return new ScrollComplexItemHolder(itemView, scrollComplex);
            }

        };
        // Each bind's listener captures that bind's blockItem, so a tapped index refers to the
        // items this adapter shows.
        adapter.setOnItemClickListener(itemPosition -> onItemClick(blockItem, itemPosition));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Style of the block most recently bound, passed to each item holder when it is created.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComplex scrollComplex;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    private void onItemClick(NewsListEntity.BlockBean blockItem, int position) {

        // Unlike the political row, the whole block and the index are passed on, leaving the item
        // lookup to NewsUtil.
        NewsUtil.openBlockItem(dispatchNewsDetailService, position, blockItem);
    }

}
