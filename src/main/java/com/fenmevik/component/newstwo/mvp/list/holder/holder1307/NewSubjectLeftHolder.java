/*
 * Shows a news block as the shared header plus a two-column grid of at most its first two items.
 * setData casts the data to a block and calls bindBlock, which binds the header, builds a new
 * adapter over the trimmed list and routes each click to dispatchItem; dispatchItem opens the item
 * through NewsUtil with the dispatch service that the router injector stores in this holder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1307;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1304.NewSubjectItemHolder;

import java.util.LinkedList;

public class NewSubjectLeftHolder extends BaseHolderWithCommonHead {


    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;
    /**
     * Filled from outside by the router injector's inject; until that runs it stays null.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewSubjectLeftHolder(View itemView) {
        super(itemView);

        GridLayoutManager layoutManger = new GridLayoutManager(mContext, 2);

        // recyclerView is used right after super(itemView), so the base constructor must already
        // have bound the views.
        recyclerView.setLayoutManager(layoutManger);

    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean info, int pos) {
        super.bindBlock(info, pos);

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = info.getItems();
        LinkedList<NewsListEntity.BlockBean.ItemsBean> twoItems = new LinkedList<>();

        // 最多只取前两条数据，没有数据时直接返回
        try {
            // Keeps at most the first two items. An empty list makes get(0) throw and a null list
            // makes size() throw; either is caught, the grid's adapter is cleared and the method
            // returns, so the header is bound and the grid shows no items.
            if (items.size() >= 2) {
                twoItems.add(items.get(0));
                twoItems.add(items.get(1));
            } else {
                twoItems.add(items.get(0));
            }
        } catch (Exception e) {
            recyclerView.setAdapter(null);
            return;
        }

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(twoItems, R.layout.newstwo_holder_new_subject_left_item_by_kaihua) {

            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                // Each grid cell gets a NewSubjectItemHolder built from two things: the block's
                // template style with a BLOCK prefix, so a style of 5 gives BLOCK5, and the
                // block's raw style JSON.
                return new NewSubjectItemHolder(view, "BLOCK" + info.getTemplateStyle(), info.getTemplateStyleJson());
            }
        };
        recyclerView.setAdapter(adapter);
        // pos1 is a position in twoItems, but dispatchItem looks it up in info.getItems(). This
        // works because twoItems holds the first two items in the same order, so positions 0 and 1
        // name the same items in both lists.
        adapter.setOnItemClickListener(pos1 -> {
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
