/*
 * Binds one subscribed matrix entry as a circular logo with its title below. bindItem loads the
 * logo through Glide with a circle crop and falls back to the loading drawable when the item has
 * no cover.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1601;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.lzy.widget.CircleImageView;

public class NewSubscribeMatrixItrmHolder extends BaseViewHolder {
    @BindView(R2.id.logo)
    CircleImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;

    public NewSubscribeMatrixItrmHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        NewsListEntity.BlockBean.ItemsBean itemsBean = (NewsListEntity.BlockBean.ItemsBean) data;
        bindItem(itemsBean, position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {

        // The border width is reset to zero on each bind, before the image is loaded.
        logo.setBorderWidth(0);
        // An empty or null cover loads the bundled loading drawable directly. Otherwise the URL is
        // loaded, with the same drawable used as the placeholder while loading and as the image
        // shown on error.
        if (TextUtils.isEmpty(itemsBean.getSingleCover())) {
            Glide.with(mContext).load(R.drawable.loading).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(logo);
        } else {
            Glide.with(mContext)
                    .load(itemsBean.getSingleCover())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.loading)
                    .placeholder(R.drawable.loading)
                    .into(logo);
        }
        name.setText(itemsBean.getTitle());
    }
}
