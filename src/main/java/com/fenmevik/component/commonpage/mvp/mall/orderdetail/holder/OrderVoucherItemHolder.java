/*
 * Shows one voucher image in a list row: the item data is taken as an image URL string and loaded
 * into img, with a loading drawable as placeholder.
 */
package com.fenmevik.component.commonpage.mvp.mall.orderdetail.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class OrderVoucherItemHolder extends BaseViewHolder {
    @BindView(R.id.img_info)
    ImageView img;

    @Override
    public void setData(Object data, int position) {
        // The item must be a String, or this cast throws ClassCastException.
        loadImage((String)data, position);
    }

    public OrderVoucherItemHolder(View itemView) {
        super(itemView);
    }

    public void loadImage(String url, int position) {
        EasyGlide.loadImage(mContext, TextUtils.isEmpty(url) ? "" : url, img, R.drawable.loading);
    }
}
