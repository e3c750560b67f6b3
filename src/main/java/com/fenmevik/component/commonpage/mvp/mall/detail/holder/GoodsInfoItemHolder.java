/*
 * Shows one image in the goods detail list. The adapter hands each item to setData, which casts it
 * to a URL string and loads it with EasyGlide, showing the loading drawable until the image
 * arrives.
 */
package com.fenmevik.component.commonpage.mvp.mall.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class GoodsInfoItemHolder extends BaseViewHolder {

    @BindView(R2.id.img_info)
    ImageView img;

    @Override
    public void setData(Object data, int position) {
        // Any item that is not a String throws ClassCastException here.
        loadImage((String) data,position);
    }

    public GoodsInfoItemHolder(View itemView) {
        super(itemView);
    }

    public void loadImage(String url,int index) {
        // A null URL is passed on as an empty string.
        EasyGlide.loadImage(mContext,TextUtils.isEmpty(url) ? "" : url, img, R.drawable.loading);
    }
}
