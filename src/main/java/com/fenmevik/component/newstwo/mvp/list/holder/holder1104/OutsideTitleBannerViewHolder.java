/*
 * Builds and fills a single carousel page: createView inflates the page layout and keeps its image
 * and status views, and onBind later writes one item into them. createView must therefore run
 * before onBind on the same instance. When a banner style is set, it restyles both views and
 * rounds the image corners by the style's radius; without one, the image loads with no rounding.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1104;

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

public class OutsideTitleBannerViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    private LayoutConfigEntity2.NewsListBean.BannerCommonTitleOutSide bannerStyle;
    
    private ImageView imageView;
    
    private TextView statusView;

    /**
     * Leaves bannerStyle null, so pages take the unstyled path in onBind.
     */
    public OutsideTitleBannerViewHolder() {

    }

    public OutsideTitleBannerViewHolder(LayoutConfigEntity2.NewsListBean.BannerCommonTitleOutSide bannerStyle) {
        this.bannerStyle = bannerStyle;

    }

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the carousel attaches the returned view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.newstwo_new_version_holder_carousel_banner_item, null);
        imageView = inflate.findViewById(R.id.iv_carouse);
        statusView = inflate.findViewById(R.id.status);
        return inflate;
    }

    @Override
    public void onBind(Context context, int i, NewsListEntity.BlockBean.ItemsBean itemsBean) {
        // The live status is applied first, so the style step below can override how the status
        // view looks.
        LiveLayoutStatusUtil.updateLiveLayout(statusView, itemsBean,  true);
        if (bannerStyle != null) {
            ViewStyleUtil.setImageView(imageView, bannerStyle.getImg());
            ViewStyleUtil.setTextView(statusView, bannerStyle.getStatus());
            EasyGlide.loadRoundCornerImage(context, itemsBean.getSingleCover(), DisplayUtil.dp2px(context, bannerStyle.getImg().getChild().getRadius()), 0, imageView);
        } else {
            EasyGlide.loadRoundCornerImage(context, itemsBean.getSingleCover(), 0, 0, imageView);
        }

    }
}
