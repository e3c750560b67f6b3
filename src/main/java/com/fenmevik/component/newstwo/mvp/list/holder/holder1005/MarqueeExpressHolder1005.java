/*
 * Binds a block of short news items to a scrolling notice view. setData casts the row data to a
 * BlockBean and hands it to bindBlock. bindBlock lets the base class bind the common head,
 * collects every item's title in item order and passes that list to the notice view. A click on
 * the view opens the item at the view's current index through NewsUtil.openBlockItem, using the
 * service that ARouter injection stores in dispatchNewsDetailService.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1005;

import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.widget.marqueeview.ScrollNoticeView;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;
import java.util.List;

/**
 * 短消息 文本跑马灯
 */
public class MarqueeExpressHolder1005 extends BaseHolderWithCommonHead {
    @BindView(R2.id.marqueeView)
    ScrollNoticeView marqueeView;
    /**
     * Null until the ARouter injector for this class has run; the click handler passes whatever
     * value it holds at click time.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public MarqueeExpressHolder1005(View itemView) {
        super(itemView);
    }


    @Override
    public void bindBlock(NewsListEntity.BlockBean block, int position) {
        super.bindBlock(block, position);
        // Titles are added in the items' own order, so notice i shows the title of item i, and the
        // index from getIndex() can be passed with the whole block.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
        List<String> list = new LinkedList<>();
        for (NewsListEntity.BlockBean.ItemsBean itemsBean : items) {
            list.add(itemsBean.getTitle());
        }
        marqueeView.setNotices(list);
        // The listener is replaced on each bind and captures this block, so a recycled holder
        // opens items from the block it was last bound to.
        marqueeView.setOnClickListener(v -> {
            NewsUtil.openBlockItem(dispatchNewsDetailService, marqueeView.getIndex(), block);
        });
    }
}
