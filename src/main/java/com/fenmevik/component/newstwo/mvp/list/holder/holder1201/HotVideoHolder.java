/*
 * Shows a news block as a horizontal strip of cards, each built by HotVideoItemHolder. setData
 * casts its argument to a block and passes it to bindBlock. bindBlock first lets the base class
 * bind the common head, then picks the item style from the block's template JSON or the default,
 * and installs a new adapter over the block's items. The chosen style is kept in a field that each
 * item holder receives when it is created. An item click passes the block and the item's position
 * to NewsUtil.openBlockItem along with the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1201;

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
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

public class HotVideoHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.hot_video_list)
    RecyclerView recyclerView;

    /**
     * Set by the ARouter injector class rather than by this constructor, so it is null until that
     * injection has run.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    private LayoutConfigEntity2.NewsListBean.ScrollTitleOutside outsideStyle;

    public HotVideoHolder(View itemView) {
        super(itemView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Layout manager and decoration are set once per holder here rather than in bindBlock, so
        // rebinding does not stack extra spacing.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    private void jumpToDetail(NewsListEntity.BlockBean data, int position) {
        NewsUtil.openBlockItem(dispatchNewsDetailService,position, data);

    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean data, int position) {
        super.bindBlock(data, position);
        if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
            try {
                // Malformed JSON throws and falls back to the default style; a JSON text of null
                // makes Gson return null, which sends item holders to their unstyled branch.
                outsideStyle = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.ScrollTitleOutside.class);
            } catch (Exception e) {
                outsideStyle = ViewStyleUtil.getScrollTitleOutside();
            }
        } else {
            outsideStyle = ViewStyleUtil.getScrollTitleOutside();
        }


        // A fresh adapter on every bind; item holders are made with whatever outsideStyle holds
        // when the adapter creates them.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> recyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_new_version_holder_scroll_title_outside_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new HotVideoItemHolder(view, outsideStyle);
            }


        };
        // Captures this call's block, so a click resolves against the block bound with this
        // adapter.
        recyclerAdapter.setOnItemClickListener((itemPosition) -> {
            jumpToDetail(data, itemPosition);
        });
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data,position);
    }


}
