/*
 * Shows a list block as an auto-playing carousel of CarouselViewHolder pages under the block's
 * name. bindBlock resolves the style from the block's template JSON or a shared default, applies
 * height and delay, tags every item with the block id, picks looping and padding from the item
 * count, and starts the banner. Page clicks open the tapped position through the injected dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1103;

import android.support.v4.view.ViewPager;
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
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class CarouselHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.carousel_view)
    MZBannerView carouselView;

    /**
     * Style of the current block; each page holder created by the banner is given the value held
     * at creation time.
     */
    LayoutConfigEntity2.NewsListBean.Carousel carousel;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public CarouselHolder(View itemView) {
        super(itemView);
        ViewPager viewPager = carouselView.getViewPager();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        // 25dp side margins on the inner ViewPager, separate from the 16dp padding bindBlock adds
        // to the banner for short lists.
        params.setMargins(DisplayUtil.dp2px(mContext, 25), 0, DisplayUtil.dp2px(mContext, 25), 0);
        viewPager.setLayoutParams(params);
        viewPager.setClipChildren(true);
    }


    @Override
    public void bindBlock(NewsListEntity.BlockBean block, int p) {
        super.bindBlock(block, p);

        // Default delay, kept when no style is found.
        carouselView.setDelayedTime(4000);
        if(!TextUtils.isEmpty(block.getTemplateStyleJson())){
            try{
                // On any parse failure the shared default style is used; if the JSON text is null,
                // Gson returns null and the style steps are skipped.
                carousel = new Gson().fromJson(block.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.Carousel.class);
            }catch (Exception e){
                carousel = ViewStyleUtil.getCarousel();
            }
        }else{
            carousel = ViewStyleUtil.getCarousel();
        }

        if (carousel != null){
            ViewGroup.LayoutParams layoutParams = carouselView.getLayoutParams();
            if (carousel.getHeight() > 0){
                layoutParams.height = DisplayUtil.dp2px(carouselView.getContext(), carousel.getHeight());
                carouselView.setLayoutParams(layoutParams);
            }
            carouselView.setDelayedTime(carousel.getDelay());
        }

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();

        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            // Each item carries its block id, set before the items reach the banner.
            item.setBlockId(block.getId());
        }

        // Unlike the banner holder, the position given by the click callback is passed straight to
        // openBlockItem.
        carouselView.setBannerPageClickListener((view, position) -> dispatchPageClick(block, view, position));

        // Fewer than three items adds 16dp side padding, and fewer than two also stops looping.
        // With exactly two items looping stays on.
        if (items.size() < 3) {
            carouselView.setCanLoop(items.size() >= 2);
            carouselView.setPadding(DisplayUtil.dp2px(mContext, 16), 0, DisplayUtil.dp2px(mContext, 16), 0);
        } else {
            carouselView.setCanLoop(true);
            carouselView.setPadding(0, 0, 0, 0);
        }
        carouselView.setIndicatorVisible(false);
        carouselView.setPages(items, () -> createCarouselViewHolder());
        carouselView.start();

        // name comes from the base holder's common head.
        name.setText(block.getName());
    }

    private void dispatchPageClick(NewsListEntity.BlockBean block, View view, int position) {
        NewsUtil.openBlockItem(dispatchNewsDetailService, position, block);
    }

    private CarouselViewHolder createCarouselViewHolder() {
        return new CarouselViewHolder(carousel);
    }

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


}
