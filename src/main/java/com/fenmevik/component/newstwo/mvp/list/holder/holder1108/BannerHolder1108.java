/*
 * Binds a news block as an auto-scrolling image carousel, with a separate IndicatorBar in place of
 * the built-in indicator. bindBlock gives the items to MZBannerView with one BannerHolderItem1108
 * per page and sets the bar to the item count. It then moves the bar's progress to each newly
 * selected page. A page click opens the clicked position through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1108;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.widget.indicator.IndicatorBar;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class BannerHolder1108 extends BaseHolderWithCommonHead {
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public BannerHolder1108(View itemView) {
        super(itemView);
    }

    @BindView(R2.id.carousel_view)
    MZBannerView carouselView;

    @BindView(R2.id.indicator)
    IndicatorBar indicatorBar;

    @Override
    public void bindBlock(NewsListEntity.BlockBean block, final int position) {
        super.bindBlock(block, position);

        final LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();

        // Unlike the title-outside banner, the click position comes straight from the carousel,
        // with no separately tracked index.
        carouselView.setBannerPageClickListener((view, carouselPosition) -> {
            NewsUtil.openBlockItem(dispatchNewsDetailService, carouselPosition, block);
        });

        carouselView.setIndicatorVisible(false);
        // Both delays are 5000 ms; the bar gets the same value as the carousel's scroll interval.
        carouselView.setDelayedTime(5000);
        carouselView.setPages(items, BannerHolder1108::createItemHolder);
        indicatorBar.setItemCount(items.size());
        indicatorBar.setDelayTime(5000);
        // Each bind restarts the bar at the first page.
        indicatorBar.updateProgress(0);
        // 少于两张就不循环
        if (items.size() <= 1) {
            carouselView.setCanLoop(false);
        } else {
            carouselView.setCanLoop(true);
        }

        carouselView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorBar.updateProgress(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        carouselView.start();
    }

    /**
     * Static, because a page holder needs nothing from this instance; each call yields a fresh
     * holder.
     */
    private static BannerHolderItem1108 createItemHolder() {
        return new BannerHolderItem1108();
    }

}
