/*
 * Binds one card of the inside-title strip: its title, a play icon shown only when has_video is 1,
 * and a round-cornered cover image. The style given at construction, when present, also sets the
 * image, the title and a gradient on the title view, and supplies the corner radius; when it is
 * null, a fixed 4 dp radius is used.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1202;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class ScrollTitleInsideItemHolder extends BaseViewHolder {

    @BindView(R2.id.iv_hot_video)
    ImageView gifImageView;
    @BindView(R2.id.tv_hot_video)
    TextView textView;
    @BindView(R2.id.icon_start)
    ImageView icon_start_imageView;



    private LayoutConfigEntity2.NewsListBean.ScrollTitleInside style;
    public ScrollTitleInsideItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.ScrollTitleInside style) {
        super(itemView);
        this.style = style;
    }

    /**
     * Casts the adapter's item; anything other than an ItemsBean throws ClassCastException.
     */
    @Override public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean)data,position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean data, int position) {
        textView.setText(data.getTitle());
        // Any has_video other than 1, such as 0, removes the icon from layout with GONE.
        icon_start_imageView.setVisibility(data.getHas_video() == 1?View.VISIBLE:View.GONE);

        if (style != null) {
            ViewStyleUtil.setImageView(gifImageView, style.getImg());
            ViewStyleUtil.setTextView(textView, style.getTitle());
            ViewStyleUtil.setViewGradient(textView, style.getView());
            // Radius is the style's image radius in dp, converted to pixels.
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(), data.getSingleCover(),
                    DisplayUtil.dip2px(gifImageView.getContext(), style.getImg().getChild().getRadius()), 0, gifImageView);
        } else {
            // Unstyled branch: same cover URL, fixed 4 dp radius.
            EasyGlide.loadRoundCornerImage(mContext, data.getSingleCover(), DisplayUtil.dip2px(gifImageView.getContext(), 4.0F), 0, gifImageView);
        }

    }

}
