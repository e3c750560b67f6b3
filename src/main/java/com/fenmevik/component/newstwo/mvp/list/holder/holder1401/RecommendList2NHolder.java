package com.fenmevik.component.newstwo.mvp.list.holder.holder1401;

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
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

public class RecommendList2NHolder extends BaseHolderWithCommonHead {
    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public RecommendList2NHolder(View itemView) {
        super(itemView);

        // A span count of 2 fills rows left to right, so items 0 and 1 share the first row and
        // item 2 starts the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The inner grid does not dispatch nested scroll events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void bindBlock(final NewsListEntity.BlockBean block, int p) {
        super.bindBlock(block, p);

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();

        // 设置 blockId
        for (NewsListEntity.BlockBean.ItemsBean bean : items) {
            // An empty items list skips this loop and yields an empty grid; a null list throws
            // NullPointerException at the loop.
            bean.setBlockId(block.getId());
        }

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_new_version_holder_recommend2n_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                return new RecommendList2NItemHolder(itemView, block.getTemplateStyleJson());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener closes over block, so position indexes into the items bound by this
                // call.
                NewsUtil.openBlockItem(dispatchNewsDetailService, position, block);
            }
        });
        recyclerView.setAdapter(adapter);

    }

}
