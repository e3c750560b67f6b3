/*
 * Builds and fills one page of the banner carousel: createView inflates the page layout and keeps
 * its cover image and status label, then onBind fills them for one item. When a CarouselBanner
 * style is supplied at construction, onBind styles the image and status label from it and takes
 * the corner radius from it; otherwise it only loads the cover with a fixed radius.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1102;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.util.LiveLayoutStatusUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class NewBannerCarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    private ImageView coverImage;
    /**
     * Style shared with the owning holder; null when built with the no-argument constructor, which
     * selects the fixed-radius path in onBind.
     */
    private LayoutConfigEntity2.NewsListBean.CarouselBanner carouselBanner;
    private TextView statusText;

    public NewBannerCarouselViewHolder(){}

    public NewBannerCarouselViewHolder(LayoutConfigEntity2.NewsListBean.CarouselBanner carouselBanner) {
        this.carouselBanner = carouselBanner;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_new_version_holder_carousel_banner_item, null);
        coverImage = view.findViewById(R.id.iv_carouse);
        statusText = view.findViewById(R.id.status);
        return view;
    }

    @Override
    public void onBind(Context context, int i, NewsListEntity.BlockBean.ItemsBean data) {
        // LiveLayoutStatusUtil.updateLiveLayout runs first here, before the configured style is
        // applied to the same label.
        LiveLayoutStatusUtil.updateLiveLayout(statusText, data, true);

        if (carouselBanner != null){
            ViewStyleUtil.setImageView(coverImage, carouselBanner.getImg());
            ViewStyleUtil.setTextView(statusText, carouselBanner.getStatus());
            EasyGlide.loadRoundCornerImage(context, data.getSingleCover(), DisplayUtil.dp2px(context, carouselBanner.getImg().getChild().getRadius()), 0, coverImage);
        }else{
            // The fallback radius 8 is passed as is, while the configured radius above goes
            // through DisplayUtil.dp2px.
            EasyGlide.loadRoundCornerImage(context, data.getSingleCover(), 8, 0, coverImage);
        }
    }
}
