/*
 * Binds a block of banner items to an auto-playing pager. bindBlock lets the base class bind the
 * common head, then picks a style: the block's template style JSON parsed with Gson, or
 * ViewStyleUtil's banner style when that JSON is empty or fails to parse. A non-null style sets
 * the pager height, the page indicator, the play delay and the animation duration; a null style
 * goes to applyDefaultStyle instead. The pager then gets a BannerLoopAdapter over the block's
 * items and a click listener that opens the tapped item through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1101;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.TextHintView;

/**
 * 轮播图
 */
public class BannerHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.banner_view)
    RollPagerView rollPagerView;
    @BindView(R2.id.card_more)
    CardView cardView;
    /**
     * Assigned on every path through bindBlock, so it holds the style of the last bound block; the
     * adapter receives this same object.
     */
    private LayoutConfigEntity2.NewsListBean.BannerCommon bannerCommon;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public BannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean block, int position) {
        super.bindBlock(block, position);

        //获取样式
        if (!TextUtils.isEmpty(block.getTemplateStyleJson())) {
            try {
                Gson gson = new Gson();
                // A parse failure falls back to the default style; if fromJson returns null, the
                // null check below sends the pager to applyDefaultStyle.
                bannerCommon = gson.fromJson(block.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.BannerCommon.class);
            } catch (Exception ignored) {
                bannerCommon = ViewStyleUtil.getBannerCommon();
            }
        } else//填充默认样式
            bannerCommon = ViewStyleUtil.getBannerCommon();

        //设置样式
        if (bannerCommon != null) {
            ViewGroup.LayoutParams layoutParams = rollPagerView.getLayoutParams();
            // A height of 0 or less keeps the height from the layout; a positive value goes
            // through DisplayUtil.dip2px with the pager's context before it is set.
            if (bannerCommon.getHeight() > 0) {
                layoutParams.height = DisplayUtil.dip2px(rollPagerView.getContext(), bannerCommon.getHeight());
                rollPagerView.setLayoutParams(layoutParams);
            }
            // Chooses a numeric page indicator or colored dots; dot colors that Color.parseColor
            // rejects fall back to the default colors.
            if (bannerCommon.isNumberPageControl()) {
                //显示数字页码
                rollPagerView.setHintView(new TextHintView(rollPagerView.getContext()));
                // The numeric indicator gets right and bottom padding of dip2px(11); the dot
                // indicator below uses 11 on the right and 21 at the bottom.
                rollPagerView.setHintPadding(0, 0, DisplayUtil.dip2px(rollPagerView.getContext(), 11), DisplayUtil.dip2px(rollPagerView.getContext(), 11));
            } else {
                //显示色点页码
                int selectColor;
                int unSelectColor;
                // Catching RuntimeException covers both a malformed color string and a missing
                // one. If either parse fails, both colors fall back, so a valid select color is
                // dropped when only the unselect color is bad.
                try {
                    selectColor = Color.parseColor(bannerCommon.getSelect_color());
                    unSelectColor = Color.parseColor(bannerCommon.getUnSelect_color());
                } catch (RuntimeException e) {
                    selectColor = itemView.getContext().getResources().getColor(R.color.public_global_color);
                    unSelectColor = itemView.getContext().getResources().getColor(R.color.public_white);
                }
                rollPagerView.setHintView(new CommonBannerColorPointHintView(rollPagerView.getContext(), selectColor, unSelectColor));
                rollPagerView.setHintPadding(0, 0, DisplayUtil.dip2px(rollPagerView.getContext(), 11), DisplayUtil.dip2px(rollPagerView.getContext(), 21));
            }
            //轮播延时
            rollPagerView.setPlayDelay(bannerCommon.getDelay());
            //切换动画时长
            rollPagerView.setAnimationDurtion(bannerCommon.getAnim_durtion());
        } else applyDefaultStyle(block);

        // The card_more view is hidden on every bind, whichever style path was taken.
        cardView.setVisibility(View.GONE);

        // The adapter receives the block's list itself and the current style, so its page count
        // matches the size checked below.
        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView, block.getItems(), bannerCommon)); // 设置适配器
        rollPagerView.setOnItemClickListener(itemPosition -> onBannerClick(block, itemPosition));  //  item点击监听事件

        //如果轮播组件只有一张图，拦截touch事件，不准滑动，并暂停轮播
        if (block.getItems().size() == 1) {
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> true);
            rollPagerView.pause();
        } else
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> false);
    }


    /**
     * The position comes from the pager's item click and is handed on unchanged as the index into
     * the block's items.
     */
    private void onBannerClick(NewsListEntity.BlockBean block, int position) {
        NewsUtil.openBlockItem(dispatchNewsDetailService, position, block);
    }

    /**
     * Used when no style object is available: dot colors come from the app's color resources, the
     * padding matches the styled dot case, and timing is fixed at a 5000 ms play delay and an 800
     * ms animation.
     */
    private void applyDefaultStyle(NewsListEntity.BlockBean block) {
            //显示色点页码
            rollPagerView.setHintView(new CommonBannerColorPointHintView(rollPagerView.getContext(),
                    itemView.getContext().getResources().getColor(R.color.public_global_color),
                    itemView.getContext().getResources().getColor(R.color.public_white)));
            rollPagerView.setHintPadding(0, 0, DisplayUtil.dip2px(rollPagerView.getContext(), 11), DisplayUtil.dip2px(rollPagerView.getContext(), 21));
            //轮播延时，默认5000ms
            rollPagerView.setPlayDelay(5000);
            //切换动画时长
            rollPagerView.setAnimationDurtion(800);

    }
}
