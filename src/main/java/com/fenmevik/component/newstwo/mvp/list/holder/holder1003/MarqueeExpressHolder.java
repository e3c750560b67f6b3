/*
 * Renders a news block as a vertical list of item titles. bindBlock first lets the shared-header
 * base bind the block. It then resolves a MarqueeExpress style from the block's template JSON,
 * falling back to ViewStyleUtil's default when the JSON is empty or fails to parse. Next it
 * installs a fresh adapter whose item holders receive that style. Item clicks go with the block
 * and the tapped position to NewsUtil.openBlockItem through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1003;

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
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

import java.util.LinkedList;

public class MarqueeExpressHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.marquee_list)
    RecyclerView recyclerView;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * wrapViewHolder reads this field each time it creates an item holder, so holders get whatever
     * style the latest bindBlock stored.
     */
    LayoutConfigEntity2.NewsListBean.MarqueeExpress marqueeStyle = null;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public MarqueeExpressHolder(View itemView) {
        super(itemView);
        // The layout manager is set once here, since each later bindBlock only swaps the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean blockBean, int position) {
        super.bindBlock(blockBean, position);
        if(!TextUtils.isEmpty(blockBean.getTemplateStyleJson())){
            try {
                marqueeStyle = new Gson().fromJson(blockBean.getTemplateStyleJson(),LayoutConfigEntity2.NewsListBean.MarqueeExpress.class);
            }catch (Exception e){
                marqueeStyle = ViewStyleUtil.getMarqueeExpress();
            }
        }else{
            marqueeStyle = ViewStyleUtil.getMarqueeExpress();
        }
        LinkedList<NewsListEntity.BlockBean.ItemsBean> list = blockBean.getItems();

        // A new adapter on each bind means the list shows only this block's items.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(list, R.layout.newstwo_item_holder_marquee_express) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                return new MarqueeExpressItemHolder(itemView,marqueeStyle);
            }
        };
        // The lambda captures this bind's blockBean, so a tap on row pos opens item pos of that
        // block.
        adapter.setOnItemClickListener(pos -> dispatchNewsDetail(blockBean, pos));
        recyclerView.setAdapter(adapter);
    }

    private void dispatchNewsDetail(NewsListEntity.BlockBean blockBean, int pos) {
        NewsUtil.openBlockItem(dispatchNewsDetailService, pos, blockBean);
    }
}
