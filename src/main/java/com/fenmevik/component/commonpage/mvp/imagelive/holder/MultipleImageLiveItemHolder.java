/*
 * Displays one image of a live entry's thumbnail grid: setData casts the item to a String and
 * hands it to EasyGlide, which loads it into the thumbnail view bound by
 * MultipleImageLiveItemHolder_ViewBinding.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class MultipleImageLiveItemHolder extends BaseViewHolder {
    @BindView(R.id.thumbnail)
    AppCompatImageView thumbnail;

    public MultipleImageLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // An item that is not a String throws ClassCastException here.
        bindImage((String) data, position);
    }

    public void bindImage(String string, int position) {
        EasyGlide.loadImage(thumbnail.getContext(), string, thumbnail);
    }
}
