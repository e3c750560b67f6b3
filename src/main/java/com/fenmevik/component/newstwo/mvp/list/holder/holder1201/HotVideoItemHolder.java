/*
 * Binds one card of the hot video strip: its title, a flag icon shown only when the item has a
 * duration string, and a round-cornered image. The style given at construction, when present, sets
 * the image and title appearance and the corner radius; when it is null, only the title, the flag
 * and a 4 dp rounded image are set.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1201;

import android.text.TextUtils;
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

public class HotVideoItemHolder extends BaseViewHolder {

    @BindView(R2.id.iv_hot_video)
    ImageView gifImageView;
    @BindView(R2.id.tv_hot_video)
    TextView textView;
    @BindView(R2.id.video_flag)
    ImageView flag;

    private LayoutConfigEntity2.NewsListBean.ScrollTitleOutside style;

    public HotVideoItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.ScrollTitleOutside style) {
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
        // INVISIBLE, unlike GONE, keeps the flag's space in the layout when there is no duration.
        flag.setVisibility(TextUtils.isEmpty(data.getDurationString()) ? View.INVISIBLE : View.VISIBLE);

        if (style != null) {
            ViewStyleUtil.setImageView(gifImageView, style.getImg());
            ViewStyleUtil.setTextView(textView, style.getTitle());
            // The style's image radius is read in dp and converted to pixels for the rounded
            // corners.
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(), data.getSingleCover(),
                    DisplayUtil.dip2px(gifImageView.getContext(), style.getImg().getChild().getRadius()), 0, gifImageView);
        } else {
            // Without a style the image comes from getImageURL rather than getSingleCover, with a
            // fixed 4 dp radius.
            EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), DisplayUtil.dip2px(gifImageView.getContext(), 4.0F), 0, gifImageView);
        }

    }

}
