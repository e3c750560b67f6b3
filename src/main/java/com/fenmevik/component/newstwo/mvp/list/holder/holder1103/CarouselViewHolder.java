/*
 * Builds and fills one carousel page with a rounded cover image, a title and a status label.
 * createView inflates the layout and keeps the three views; onBind styles them from the Carousel
 * config when one was supplied, loads the cover, then sets the title text and live status.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1103;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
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

public class CarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    private ImageView coverImage;
    private TextView titleText;
    AppCompatTextView statusText;
    /**
     * Null when built with the no-argument constructor, which takes the fixed-radius path with no
     * text styling.
     */
    private LayoutConfigEntity2.NewsListBean.Carousel carousel;

    public CarouselViewHolder(){}

    public CarouselViewHolder(LayoutConfigEntity2.NewsListBean.Carousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_holder_carousel_item, null);
        coverImage = view.findViewById(R.id.iv_carouse);
        titleText = view.findViewById(R.id.tv_carouse_title);
        statusText = view.findViewById(R.id.status);
        return view;
    }

    @Override
    public void onBind(Context context, int i, NewsListEntity.BlockBean.ItemsBean data) {
        if (carousel != null) {
            ViewStyleUtil.setTextView(statusText, carousel.getStatus());
            ViewStyleUtil.setTextView(titleText, carousel.getTitle());
            // 设置banner图片显示样式

            EasyGlide.loadRoundCornerImage(context, data.getSingleCover(), DisplayUtil.dp2px(context, carousel.getImg().getChild().getRadius()), 0, coverImage);
            if (carousel.getView() != null){
                // Gradient styling of the title is applied only when the style has a view entry.
                ViewStyleUtil.setViewGradient(titleText,carousel.getView());
            }
        } else {
            // The fallback radius 12 is passed as is, while the configured radius is converted
            // with DisplayUtil.dp2px.
            EasyGlide.loadRoundCornerImage(context, data.getSingleCover(), 12, 0, coverImage);
        }
        // Title text and LiveLayoutStatusUtil.updateLiveLayout run after styling, so both branches
        // set them.
        titleText.setText(data.getTitle());

        LiveLayoutStatusUtil.updateLiveLayout(statusText, data, true);
    }
}
