package com.fenmevik.component.newstwo.mvp.list.holder.holder1317;

import android.support.v7.widget.LinearLayoutManager;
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
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

public class Button1317Holder extends BaseHolderWithCommonHead {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        // setData assumes data is a NewsListEntity.BlockBean; any other type throws
        // ClassCastException.
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public Button1317Holder(View itemView) {
        super(itemView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // recyclerView must already be bound by the base constructor at this point, or this call
        // throws NullPointerException.
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindBlock(final NewsListEntity.BlockBean bean, int position) {
        super.bindBlock(bean, position);
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = bean.getItems();

        // A new adapter is created on every bind, so a recycled holder replaces the previous
        // block's adapter instead of updating it.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_item_1317) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                return new Button1317ItemHolder(itemView);
            }
        };
        // The lambda captures this call's bean, so index refers to the items list bound here.
        adapter.setOnItemClickListener((index) -> openItem(bean, index));
        recyclerView.setAdapter(adapter);
    }

    private void openItem(NewsListEntity.BlockBean bean, int position){
        NewsUtil.openItem(dispatchNewsDetailService, bean.getItems().get(position));
    }
}
