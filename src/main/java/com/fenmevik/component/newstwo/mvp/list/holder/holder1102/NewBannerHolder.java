/*
 * Shows a list block as an auto-playing banner carousel with a title and a page counter. bindBlock
 * resolves the block's style from its template JSON or a shared default, applies height, text
 * styles and delay, hands the items to the banner with a factory for NewBannerCarouselViewHolder
 * pages, and registers page listeners. The selected index is kept in currentPosition, which the
 * page listener writes and the click listener reads to open the item through the injected dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1102;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class NewBannerHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.carousel_view)
    MZBannerView carouselView;
    @BindView(R2.id.rl_text)
    ConstraintLayout rl_text;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.indicatorNum)
    TextView indicatorNum;
    @BindView(R2.id.indicatorNum_root)
    LinearLayout indicatorNumRoot;

    /**
     * Style for the current block; read when the banner asks for page holders, so those pages get
     * whichever style is set at that moment.
     */
    private LayoutConfigEntity2.NewsListBean.CarouselBanner carouselBanner;

    @Override
    public void setData(Object data, int position) {
        // Expects a NewsListEntity.BlockBean; any other type throws ClassCastException.
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public NewBannerHolder(View itemView) {
        super(itemView);
        // carouselView must already be bound once super returns, since it is used here; the 16dp
        // side margins go on the inner ViewPager, not on the banner itself.
        ViewPager viewPager = carouselView.getViewPager();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        params.setMargins(DisplayUtil.dp2px(mContext, 16), 0, DisplayUtil.dp2px(mContext, 16), 0);
        viewPager.setLayoutParams(params);
        viewPager.setClipChildren(true);
    }


    @Override
    public void bindBlock(NewsListEntity.BlockBean block, int p) {
        super.bindBlock(block, p);

        // Default four-second delay, replaced below by the style's delay when a style is found.
        carouselView.setDelayedTime(4000);

        if (!TextUtils.isEmpty(block.getTemplateStyleJson())){
            try{
                // Any parse failure falls back to the shared default style; a JSON text of null
                // makes Gson return null, which the check below handles.
                carouselBanner = new Gson().fromJson(block.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.CarouselBanner.class);
            }catch (Exception e){
                carouselBanner = ViewStyleUtil.getCarouselBanner();
            }
        }else{
            carouselBanner = ViewStyleUtil.getCarouselBanner();
        }

        if (carouselBanner != null){
            ViewGroup.LayoutParams layoutParams = carouselView.getLayoutParams();
            // A height of zero or less leaves the current layout height in place.
            if (carouselBanner.getHeight() > 0){
                layoutParams.height = DisplayUtil.dp2px(carouselView.getContext(), carouselBanner.getHeight());
                carouselView.setLayoutParams(layoutParams);
            }
            ViewStyleUtil.setTextView(title, carouselBanner.getTitle());
            ViewStyleUtil.setTextView(indicatorNum, carouselBanner.getPageControl());
            carouselView.setDelayedTime(carouselBanner.getDelay());
        }

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();

        rl_text.setOnClickListener(v -> {

        });

        carouselView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Uses currentPosition rather than the position argument, so the item opened is
                // the last one reported by onPageSelected.
                NewsUtil.openBlockItem(dispatchNewsDetailService,currentPosition,block);
            }
        });
        carouselView.setIndicatorVisible(false);
        carouselView.setPages(items, () -> createCarouselViewHolder());
        // Reset so a click before any page change opens the first item.
        currentPosition = 0;

        if (items.size() > 0){
            NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(0);
            title.setText(itemsBean.getTitle());
            // For five items the counter starts at "1/5".
            indicatorNum.setText("1/" + items.size());
        }

        // A single page or none does not loop; two or more do.
        if (items.size() <= 1){
            carouselView.setCanLoop(false);
        }else{
            carouselView.setCanLoop(true);
        }

        carouselView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fades the title as the page moves off and brings it back past the halfway point:
                // offset 0.2 gives alpha 0.7, offset 0.4 gives 0.4, and offset 0.8 gives 0.8.
                if (positionOffset < 0.5){
                    title.setAlpha(1 - positionOffset * 1.5f);
                }else{
                    title.setAlpha(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The page index is used directly on items. The counter shows position + 1, e.g. "3/5" on
                // the third page. The index is also kept for the click listener.
                NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position);
                title.setText(itemsBean.getTitle());
                indicatorNum.setText((position + 1) + "/" + items.size());
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts automatic paging once pages, looping and listeners are set.
        carouselView.start();


    }

    /**
     * Index of the shown page, shared by the page change and click listeners.
     */
    private int currentPosition = 0;

    private NewBannerCarouselViewHolder createCarouselViewHolder() {
        return new NewBannerCarouselViewHolder(carouselBanner);
    }

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


}
