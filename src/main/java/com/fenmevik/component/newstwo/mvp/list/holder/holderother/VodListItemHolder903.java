/*
 * List-row holder for a video item that shows a left image, title, tag, source and relative time,
 * and colors the title according to whether the item is playing. setData casts the row data and
 * hands it to bindItem, which refreshes every bound text and image view for the new item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holderother;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.utils.NewsInfoTextView;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class VodListItemHolder903 extends BaseViewHolder {
    public VodListItemHolder903(View view) {
        super(view);
    }

    @Override
    public void setData(Object data, int position) {
        // The data must be an ItemsBean; other objects throw ClassCastException.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    @BindView(R2.id.iv_left_image)
    public ImageView img;
    @BindView(R2.id.tv_item_title)
    public AppCompatTextView title;
    @BindView(R2.id.tv_tag)
    public NewsInfoTextView tag;
    @BindView(R2.id.source)
    public NewsInfoTextView source;
    @BindView(R2.id.tv_time)
    public NewsInfoTextView time;
    @BindView(R2.id.share)
    public ImageView share;

    /**
     * Every text field and the title color are rewritten on each call, so values from a recycled
     * row never carry over.
     */
    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        EasyGlide.loadImage(img.getContext(), item.getSingleCover(), img);
        // Concatenating with an empty string turns a null value into the literal text "null"
        // instead of failing.
        title.setText(item.getTitle() + "");
        // getTags is written into text the same way, so a null value shows as "null".
        tag.setText(item.getTags() + "");
        source.setText(item.getSource() + "");
        // The time is formatted as relative text from the creation time.
        time.setText(DateFormatUtils.formatRelativeTime(item.getCreatedAt()));

        // Both branches set a color: the primary color marks the playing item, grey marks all
        // others.
        if (item.isPlaying()) {
            title.setTextColor(title.getContext().getResources().getColor(R.color.common_colorPrimary));
        } else {
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_color_4A4A4A));
        }
    }

}
