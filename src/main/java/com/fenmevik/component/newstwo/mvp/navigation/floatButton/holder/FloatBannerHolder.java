/*
 * Supplies MZBannerView pages. createView inflates the shared banner item layout and keeps its
 * image view, and onBind loads the item's single cover into that view with EasyGlide.
 */
package com.fenmevik.component.newstwo.mvp.navigation.floatButton.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class FloatBannerHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    /**
     * Set by createView. onBind writes into this field, so it relies on createView having run
     * first on the same instance.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_holder_float_banner_item, null);
        imageView = (ImageView) view.findViewById(R.id.iv_carouse);
        return view;
    }

    @Override
    public void onBind(Context context, int i, NewsListEntity.BlockBean.ItemsBean o) {
        EasyGlide.loadImage(context, o.getSingleCover(), imageView);
    }
}
