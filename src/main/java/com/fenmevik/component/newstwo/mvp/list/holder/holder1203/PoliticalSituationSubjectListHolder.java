/*
 * Shows a block of news items as a horizontally scrolling row of cards beneath the common head.
 * The constructor sets a horizontal layout manager and a spacing decoration once. Each setData
 * call routes to bindBlock, which resolves a style from the block's template JSON (or the
 * ViewStyleUtil default), builds a fresh adapter whose item holders share that style, and routes
 * item taps to onItemClick. A tap opens the item through the service that ARouter injection places
 * in dispatchNewsDetailService, so that injection must have run before any tap.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1203;

import android.graphics.Rect;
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
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

/**
 * <pre>
 *     desc   : 政情专题，横滑列表
 * </pre>
 */
public class PoliticalSituationSubjectListHolder extends BaseHolderWithCommonHead {
    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public PoliticalSituationSubjectListHolder(View itemView) {
        super(itemView);
        // The layout manager and decoration are set here rather than in bindBlock, so rebinding a
        // recycled holder does not stack extra decorations.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        addItemOffsetDecoration();
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean blockItem, int position) {
        super.bindBlock(blockItem, position);
        // Empty JSON and JSON that fails to parse both fall back to the shared default style, so a
        // bad template does not break the bind.
        if (!TextUtils.isEmpty(blockItem.getTemplateStyleJson())) {
            try {
                scrollPolitical = new Gson().fromJson(blockItem.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.ScrollPolitical.class);
            } catch (Exception e) {
                scrollPolitical = ViewStyleUtil.getScrollPolitical();
            }
        } else {
            scrollPolitical = ViewStyleUtil.getScrollPolitical();
        }

        // A new adapter on each bind replaces the previous block's items. wrapViewHolder reads
        // scrollPolitical when each item holder is created, so it picks up the style set just
        // above.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(
                blockItem.getItems(), R.layout.newstwo_holder_political_situation_subject_list_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                return new PoliticalSituationSubjectListItemHolder(itemView, scrollPolitical);
            }
        };
        recyclerView.setAdapter(adapter);
        // The lambda captures this bind's blockItem, so the tapped index is resolved against the
        // same list the adapter shows.
        adapter.setOnItemClickListener(itemPosition -> onItemClick(blockItem, itemPosition));
    }

    /**
     * Style of the block most recently bound, shared by every item holder the current adapter
     * creates.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollPolitical scrollPolitical;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    private void onItemClick(NewsListEntity.BlockBean blockItem, int position) {
        // itemPosition comes from the adapter, so it indexes the same items list handed to it in
        // bindBlock.
        NewsListEntity.BlockBean.ItemsBean item = blockItem.getItems().get(position);
        NewsUtil.openItem(dispatchNewsDetailService, item);
    }


    /**
     * Adds 6dp of left space before every card except the first, so there are gaps between cards
     * but none at the row's start.
     */
    private void addItemOffsetDecoration() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // A negative adapter position means the view is not bound to any position right
                // now, so no offset is applied.
                if (position < 0) {
                    return;
                }

                if (position != 0) {
                    outRect.left = (int) ViewUtil.dp2px(recyclerView.getContext(), 6);
                }
            }
        });
    }


}
