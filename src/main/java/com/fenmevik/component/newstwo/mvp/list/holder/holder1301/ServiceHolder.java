/*
 * Binds a block of service entries into a nested RecyclerView and picks its layout from the
 * block's view type. BLOCK1302 gets a fixed three-column grid. BLOCK1301 reads a menu-button style
 * from the block's template JSON, falling back to the ViewStyleUtil default. That style picks
 * either a horizontal strip with a scroll bar, zero padding and zero spacing, or a grid sized to
 * the item count. Padding, spacing and bar visibility are reset at the start of every bind, so a
 * recycled holder does not keep the previous block's mode. Each entry is drawn by
 * ServiceItemHolder, and a click opens the tapped item through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1301;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.widget.RecyclerViewScrollBar;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

import java.util.LinkedList;

/**
 * @category 办事大厅
 */

public class ServiceHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.service_list) RecyclerView recyclerView;

    @BindView(R2.id.recycler_view_bar) RecyclerViewScrollBar recycler_view_bar;

    @BindView(R2.id.content) LinearLayout content;

    /**
     * ARouter injects this by route path, and dispatchItem passes it to NewsUtil.openItem.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting") PointService pointService;

    /**
     * One decoration per holder, added once in the constructor. Scroll mode sets its space to 0,
     * and each bind restores it before choosing the mode.
     */
    SpaceItemDecoration itemDecoration = new SpaceItemDecoration(7);

    /**
     * The list's own padding, recorded in the constructor before any bind can zero it, so every
     * bind can restore it.
     */
    private int padLeft, padTop, padRight, padBottom;

    /**
     * Delegates to bindBlock with the same block and position.
     */
    public void setData(NewsListEntity.BlockBean data, int position) {
        bindBlock(data, position);
    }

    public ServiceHolder(View itemView) {
        super(itemView);
        // Added only here because RecyclerView stacks every decoration it is given, so adding one
        // per bind would multiply the spacing.
        recyclerView.addItemDecoration(itemDecoration);
        padLeft = recyclerView.getPaddingLeft();
        padTop = recyclerView.getPaddingTop();
        padRight = recyclerView.getPaddingRight();
        padBottom = recyclerView.getPaddingBottom();
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean block, int positionInAdapter) {
        super.bindBlock(block, positionInAdapter);
        // Restores the non-scroll defaults first; the scroll branch below then overrides them only
        // when it applies.
        recycler_view_bar.setVisibility(View.GONE);
        recyclerView.setPadding(padLeft, padTop, padRight, padBottom);
        itemDecoration.setSpace(7);

        int subLayout = R.layout.newstwo_holder_service_sub_holder;
        RecyclerView.LayoutManager lm = null;
        // The constant goes on the left so a null view type falls through instead of throwing.
        if ("BLOCK1302".equals(block.getViewType())) {
            lm = new GridLayoutManager(mContext, 3);
        } else if ("BLOCK1301".equals(block.getViewType())) {
            //获取模板配置
            LayoutConfigEntity2.NewsListBean.SingleMenuButton singleMenuButton;
            // A null or empty string, or JSON that Gson rejects, falls back to the shared default
            // style.
            if (!TextUtils.isEmpty(block.getTemplateStyleJson())) {
                try {
                    Gson gson = new Gson();
                    singleMenuButton = gson.fromJson(block.getTemplateStyleJson(),
                            LayoutConfigEntity2.NewsListBean.SingleMenuButton.class);
                } catch (Exception e) {
                    singleMenuButton = ViewStyleUtil.getSingleMenuButton();
                }
            } else {
                singleMenuButton = ViewStyleUtil.getSingleMenuButton();
            }
            // Stays 0 when no style could be obtained, which leads to the grid branch.
            int is_scroll = 0;
            if (singleMenuButton != null) {
                is_scroll = singleMenuButton.getIsScroll();
            }

            if (is_scroll == LayoutConfigEntity2.NewsListBean.SingleMenuButton.SROLL) {
                // If applying the content margins throws, padding and spacing keep the values
                // restored above, but the strip still switches to horizontal.
                try {
                    //设置左右间距
                    ViewStyleUtil.setContentView(content, singleMenuButton, true);
                    recyclerView.setPadding(0, 0, 0, 0);
                    itemDecoration.setSpace(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lm = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                subLayout = R.layout.newstwo_holder_service_sub_holder2;
                recycler_view_bar.setVisibility(View.VISIBLE);
                recycler_view_bar.setRecyclerView(recyclerView);

                // The scroll sizes are known only after layout, so they are checked once the next
                // layout pass runs. For example, an extent of 1080 against a range of 900 hides
                // the bar, and a range of 1500 shows it. The listener then removes itself, so it
                // fires once per bind.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int visibleWidth = recyclerView.computeHorizontalScrollExtent();
                                int contentWidth = recyclerView.computeHorizontalScrollRange();
                                if (visibleWidth >= contentWidth) {
                                    recycler_view_bar.setVisibility(View.GONE);
                                } else {
                                    recycler_view_bar.setVisibility(View.VISIBLE);
                                }
                                recyclerView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                            }
                        });
            } else {
                // One column per item, capped at five: 7 items give 5 columns, 3 give 3, and 0
                // gives 1, because GridLayoutManager rejects a span count below one.
                int count = 1;
                if (block.getItems().size() > 4) {
                    count = 5;
                } else if (block.getItems().size() != 0) {
                    count = block.getItems().size();
                }

                lm = new GridLayoutManager(mContext, count);
            }
        }

        recyclerView.setLayoutManager(lm);

        // The block's own list is handed to the adapter, so adapter positions match indices in
        // block.getItems().
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, subLayout) {

            @Override
            public BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> wrapViewHolder(
                View convertView, int layoutId, int viewType) {
                // Every item receives "BLOCK" plus the template style and the same JSON, and
                // parses the style again on its own bind.
                return new ServiceItemHolder(convertView, "BLOCK" + block.getTemplateStyle(), block.getTemplateStyleJson());
            }
        };
        // The adapter reports the clicked position, which dispatchItem resolves against the same
        // block.
        adapter.setOnItemClickListener((i) -> dispatchItem(block, i));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Looks up the item by adapter position in the block's list and hands it to NewsUtil.openItem
     * with the dispatch service.
     */
    private void dispatchItem(NewsListEntity.BlockBean blockBean, int position) {
        NewsListEntity.BlockBean.ItemsBean itemsBean = blockBean.getItems().get(position);
        NewsUtil.openItem(dispatchNewsDetailService, itemsBean);
    }

}
