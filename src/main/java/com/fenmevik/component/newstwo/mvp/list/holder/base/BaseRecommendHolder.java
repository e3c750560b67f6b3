/*
 * Base holder for one news item row. setData casts the item, and bindItem fills the title, a read
 * count with a reads suffix, an optional tag, the source and a relative creation time. Every view
 * is written on every bind, including the resets in the no-tag branch, because a recycled holder
 * would otherwise show the previous item's values.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import javax.annotation.Nullable;

public class BaseRecommendHolder extends BaseViewHolder {

    @Nullable
    @BindView(R2.id.tv_item_title)
    protected TextView tvItemTitle;

    @BindView(R2.id.tv_item_clicked)
    protected TextView tvItemClicked;

    @BindView(R2.id.tv_tag_news)
    protected TextView tag;


    @BindView(R2.id.iv_time_news)
    protected TextView tvTime;

    @BindView(R2.id.source)
    protected AppCompatTextView  source;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public BaseRecommendHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(final NewsListEntity.BlockBean.ItemsBean item, final int position) {
        tvItemTitle.setText(item.getTitle());
        tvItemClicked.setText(item.getHits_fake() + "阅读");
        // A non-empty tag gets the public_global_color color and 6dp of right padding. With no
        // tag, the text, visibility and padding are all reset.
        if (!TextUtils.isEmpty(item.getTags())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(item.getTags());
            tag.setTextColor(tag.getContext().getResources().getColor(R.color.public_global_color));
            tag.setPadding(0, 0, DisplayUtil.dip2px(tag.getContext(), 6.0F), 0);
        } else {
            tag.setText("");
            tag.setVisibility(View.GONE);
            tag.setPadding(0,0,0,0);
        }

        // A null or empty source shows as an empty string.
        source.setText(TextUtils.isEmpty(item.getSource())?"":item.getSource());
        tvTime.setText(DateFormatUtils.formatRelativeTime(item.getCreatedAt()));

    }

}
