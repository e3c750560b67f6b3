/*
 * Video row holder showing a cover image, relative date and title, with the title colored to mark
 * the item that is currently playing.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holderother;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class VodHolder901 extends BaseViewHolder {
    public VodHolder901(View view) {
        super(view);
    }

    @Override
    public void setData(Object data, int position) {
        // The data must be an ItemsBean; anything else throws ClassCastException.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    @BindView(R2.id.iv_cover)
    public ImageView cover;
    @BindView(R2.id.tv_date)
    public AppCompatTextView date;
    @BindView(R2.id.tv_title)
    public AppCompatTextView title;
    @BindView(R2.id.shareId)
    public ImageView share;

    /**
     * Both branches set the title color, so a recycled row never keeps the playing highlight from
     * a previous item.
     */
    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        EasyGlide.loadImage(cover.getContext(), item.getSingleCover(), cover);

        // The creation time is shown as relative text through DateFormatUtils, not as an absolute
        // date.
        date.setText(DateFormatUtils.formatRelativeTime(item.getCreatedAt()));
        title.setText(item.getTitle());

        // A playing item gets the primary theme color; every other item gets the neutral grey text
        // color.
        if (item.isPlaying()) {
            title.setTextColor(title.getContext().getResources().getColor(R.color.common_colorPrimary));
        } else {
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_color_4A4A4A));
        }
    }
}
