/*
 * Shows a block of matrix items in a two-column grid. The constructor sets a two-span
 * GridLayoutManager and a spacing decoration once. Each setData call casts the data to a
 * BlockBean, stamps the block id on its items, and installs a new adapter of MatrixGridItemHolder
 * cells built with the block's template JSON. A cell click reads the item at that position from
 * the same list and passes it, with the injected dispatch service, to NewsUtil.openItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1306;

import android.graphics.Rect;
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
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import java.util.List;

public class NewMatrixGridListHolder extends BaseViewHolder {

    /**
     * The constructor configures this field right after super(view), so it must already be bound
     * by then.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewMatrixGridListHolder(View view) {
        super(view);
        // Two spans pair with the position % 2 column test in addGridSpacing.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Added once here; adding it in bindBlock would stack one more decoration on each bind and
        // multiply the offsets.
        addGridSpacing();
    }

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public void bindBlock(NewsListEntity.BlockBean block, int pos) {
        List<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
        // Every item is tagged with its block's id before the adapter sees it, so a clicked item
        // carries that id into NewsUtil.openItem.
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            item.setBlockId(block.getId());
        }

        // A fresh adapter on every bind; the anonymous class captures block, so each cell receives
        // the block's style JSON.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> discoveryAdapter =
                new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_item_matrix_grid) {
                    @Override
                    public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                        return new MatrixGridItemHolder(view, block.getTemplateStyleJson());
                    }
                };
        discoveryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Indexes the captured items list, which is also the adapter's data, so the click
                // position lines up with the item that was displayed.
                NewsListEntity.BlockBean.ItemsBean item = items.get(position);
                NewsUtil.openItem(dispatchNewsDetailService, item);
            }
        });
        recyclerView.setAdapter(discoveryAdapter);
    }

    /**
     * The outer edges get 12dp and each column's inner edge 6dp, which gives a 12dp gutter between
     * the two columns.
     */
    private void addGridSpacing() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);

                // -1 (NO_POSITION) comes back for a view not currently tied to an adapter
                // position; such a view keeps the offsets that super set.
                if (position < 0) {
                    return;
                }

                // Even positions are the left column and odd ones the right. For example, index 3
                // gives 3 % 2 = 1, so it gets 6dp left and 12dp right.
                if (position % 2 == 0) {
                    //左边
                    outRect.left = (int) ViewUtil.dp2px(recyclerView.getContext(), 12.0F);
                    outRect.right = (int) ViewUtil.dp2px(recyclerView.getContext(), 6.0F);
                } else {
                    //右边
                    outRect.left = (int) ViewUtil.dp2px(recyclerView.getContext(), 6.0F);
                    outRect.right = (int) ViewUtil.dp2px(recyclerView.getContext(), 12.0F);
                }
            }
        });
    }
}
