/*
 * Binds a news list block as an auto-scrolling image carousel, with one shared title and a
 * "current/total" counter placed outside the images. bindBlock first picks a style: the block's
 * JSON, or else the ViewStyleUtil default. It applies that style to the carousel height, the text
 * views and the scroll delay, then hands the items to MZBannerView, which shows each one on an
 * OutsideTitleBannerViewHolder page. A page-change listener keeps the title, the counter and
 * currentPosition in step with the visible page. A page click opens the item at currentPosition
 * through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1104;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

 /** 标题在外部的轮播图*/
public class BannerHolderTitleOutside extends BaseHolderWithCommonHead {
    /**
     * The ARouter injector for this class fills this field; it stays null until that injection has
     * run.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    private LayoutConfigEntity2.NewsListBean.BannerCommonTitleOutSide bannerStyle;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public BannerHolderTitleOutside(View itemView) {
        super(itemView);
    }

    @BindView(R2.id.carousel_view)
    MZBannerView carouselView;

    @BindView(R2.id.rl_text)
    ConstraintLayout rl_text;

    @BindView(R2.id.title)
    TextView title;

    @BindView(R2.id.indicatorNum)
    TextView indicatorNum;

    /**
     * Index of the page last reported by onPageSelected; the click handler reads it instead of the
     * click's own position.
     */
    private int currentPosition = 0;

    @Override
    public void bindBlock(NewsListEntity.BlockBean block, final int position) {
        super.bindBlock(block, position);
        carouselView.setDelayedTime(4000);

        // 轮播图样式设置
        if (!TextUtils.isEmpty(block.getTemplateStyleJson())) {
            try {
                bannerStyle = new Gson().fromJson(block.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.BannerCommonTitleOutSide.class);
            } catch (Exception e) {
                // A malformed style JSON does not fail the bind; it falls back to the same default
                // style used when the JSON is empty.
                bannerStyle = ViewStyleUtil.getBannerCommonTitleOutSide();
            }

        } else {
            bannerStyle = ViewStyleUtil.getBannerCommonTitleOutSide();
        }
        if (bannerStyle != null) {
            ViewGroup.LayoutParams layoutParams = carouselView.getLayoutParams();
            // A non-positive height keeps the layout's own height; a height of 180, for example,
            // is converted from dp to pixels for the screen density.
            if (bannerStyle.getHeight() > 0) {
                layoutParams.height = DisplayUtil.dp2px(carouselView.getContext(), bannerStyle.getHeight());
                carouselView.setLayoutParams(layoutParams);
            }
            // 标题样式设置
            ViewStyleUtil.setTextView(title, bannerStyle.getTitle());
            // 指示器样式设置
            ViewStyleUtil.setTextView(indicatorNum, bannerStyle.getPageControl());
            // 时间间隔
            carouselView.setDelayedTime(bannerStyle.getDelay());
        }

        final LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();

        // Setting a listener makes the title strip clickable, so taps on it are consumed here and
        // do nothing.
        rl_text.setOnClickListener(v -> {
        });

        // Reset on each bind so that a recycled holder does not open an item index left over from
        // the previous block.
        currentPosition = 0;
        carouselView.setBannerPageClickListener((view, carouselPosition) -> {
            NewsUtil.openBlockItem(dispatchNewsDetailService, currentPosition, block);
        });

        carouselView.setIndicatorVisible(false);

        carouselView.setPages(items, () -> createViewHolder());
        // An empty list leaves the title and counter with whatever text they already held; with
        // three items the counter starts as "1/3".
        if (items.size() > 0) {
            NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(0);
            title.setText(itemsBean.getTitle());
            indicatorNum.setText("1/" + items.size());
        }

        // 少于两张就不循环
        if (items.size() <= 1) {
            carouselView.setCanLoop(false);
        } else {
            carouselView.setCanLoop(true);
        }

        // 标题跟随轮播图滚动
        carouselView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fades the title during a swipe: an offset of 0.2 gives alpha 0.7 and 0.4 gives
                // 0.4, then from 0.5 on the alpha equals the offset, climbing back toward 1.
                if (positionOffset < 0.5) {
                    title.setAlpha(1f - positionOffset * 1.5f);
                } else {
                    title.setAlpha(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The position is used directly as an index into items; for example, position 2 of
                // 3 items shows "3/3".
                title.setText(items.get(position).getTitle());
                indicatorNum.setText((position + 1) + "/" + items.size());
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        carouselView.start();


    }

    /**
     * Reads bannerStyle at call time, so each page holder gets the style chosen by the latest
     * bind.
     */
    private OutsideTitleBannerViewHolder createViewHolder() {
        return new OutsideTitleBannerViewHolder(bannerStyle);
    }


}
