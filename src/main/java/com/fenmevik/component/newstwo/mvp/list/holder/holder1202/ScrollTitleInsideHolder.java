/*
 * Shows a news block as a horizontal strip of cards, each built by ScrollTitleInsideItemHolder.
 * setData casts its argument and hands it to bindBlock. bindBlock first lets the base class bind
 * the common head, then picks the inside style from the block's template JSON or the default,
 * applies it to the root container, and installs a new adapter over the block's items. Item
 * holders receive the style held in the insideStyle field when they are created. An item click
 * passes the block and the item's position to NewsUtil.openBlockItem through the injected dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1202;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

public class ScrollTitleInsideHolder extends BaseHolderWithCommonHead {


    /**
     * Uses the same hot_video_list id as the outside-title layout for its strip.
     */
    @BindView(R2.id.hot_video_list)
    RecyclerView recyclerView;

    @BindView(R2.id.root)
    LinearLayout root;
    /**
     * Null until the ARouter injector class has set it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    private LayoutConfigEntity2.NewsListBean.ScrollTitleInside insideStyle;

    public ScrollTitleInsideHolder(View itemView) {
        super(itemView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Set once per holder so rebinding does not add spacing again.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    private void jumpToDetail(NewsListEntity.BlockBean data, int position) {
        NewsUtil.openBlockItem(dispatchNewsDetailService,position, data);
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean data, int position) {
        super.bindBlock(data, position);
        if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
            try {
                // Malformed JSON falls back to the default inside style; a JSON null literal
                // leaves insideStyle null.
                insideStyle = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.ScrollTitleInside.class);
            } catch (Exception e) {
                insideStyle = ViewStyleUtil.getScrollTitleInside();
            }
        } else {
            insideStyle = ViewStyleUtil.getScrollTitleInside();
        }

        // With a null style the root keeps its current appearance.
        if (insideStyle != null) {
            ViewStyleUtil.setContainerView(root,insideStyle);
        }

        // A new adapter per bind; each item holder gets the insideStyle current when the adapter
        // creates it.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> recyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_new_version_holder_scroll_title_inside_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new ScrollTitleInsideItemHolder(view, insideStyle);
            }


        };
        // Captures this block, so clicks resolve against the items of the block bound with this
        // adapter.
        recyclerAdapter.setOnItemClickListener((itemPosition) -> {
            jumpToDetail(data, itemPosition);
        });
        recyclerView.setAdapter(recyclerAdapter);
    }


}
