/*
 * Shows one list block as a two-column grid. The constructor gives the bound RecyclerView a
 * two-span GridLayoutManager and a spacing decoration once. Each setData call casts the data to a
 * BlockBean, tags every item with the block id, and installs a fresh adapter whose cells are
 * TownSubscribeRecommandListItemHolder instances styled from the block's template JSON. A tapped
 * cell is looked up by position in the block's items and handed, with the injected dispatch
 * service, to NewsUtil.openItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1305;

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
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;

import java.util.LinkedList;

public class ClassRoomHolder extends BaseViewHolder {

    @BindView(R.id.recyclerViewId)
    RecyclerView recyclerView;

    /**
     * Filled from the ARouter route named here; in this class it is read only when a grid item is
     * clicked.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public ClassRoomHolder(View view) {
        super(view);
        // The span count of 2 pairs with the even/odd column test in addGridSpacing; changing one
        // without the other puts the margins on the wrong side.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        // Added in the constructor rather than in bindBlock, because each addItemDecoration call
        // adds another decoration and rebinding would stack the offsets.
        addGridSpacing();
    }

    public void bindBlock(NewsListEntity.BlockBean block, int pos) {
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
        // Each item gets its parent block's id before display, so the item carries that id when it
        // is passed to NewsUtil.openItem on click.
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            item.setBlockId(block.getId());
        }

        // A new adapter on every bind; the anonymous subclass captures block, so every cell holder
        // receives the same template style JSON.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_town_subscribe_recommand_list_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new TownSubscribeRecommandListItemHolder(view, block.getTemplateStyleJson());
            }
        };

        recyclerView.setAdapter(adapter);
        // The listener gets the clicked position, and dispatchItemClick reads it back from
        // block.getItems(), the same list the adapter shows.
        adapter.setOnItemClickListener((i) -> {
            dispatchItemClick(block, i);
        });
    }

    private void dispatchItemClick(NewsListEntity.BlockBean block, int pos) {
        NewsListEntity.BlockBean.ItemsBean item = block.getItems().get(pos);
        NewsUtil.openItem(dispatchNewsDetailService, item);
    }

    /**
     * Even adapter positions (left column) get 12dp left and 6dp right, odd ones (right column)
     * 6dp left and 12dp right, so the outer edges get 12dp and the gap between columns is 6 + 6 =
     * 12dp.
     */
    private void addGridSpacing() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);

                // getChildAdapterPosition returns -1 (NO_POSITION) for a view no longer tied to
                // the adapter; such a view keeps whatever offsets super set.
                if (position < 0) {
                    return;
                }

                // For example, position 4 gives 4 % 2 == 0 and takes the left-column margins,
                // while position 5 takes the right-column ones.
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
