/*
 * Shows one navigation grid entry. setData takes an untyped item from the adapter, casts it to the
 * news item bean and passes it to bindItem, which loads the thumbnail into logo and sets the title
 * text.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class OldMicroMatrixRoundNavigationGridItemHolder extends BaseViewHolder {

    @BindView(R2.id.iv_ico_micro_matrix)
    public ImageView logo;
    @BindView(R2.id.iv_title_micro_matrix)
    public AppCompatTextView title;

    public OldMicroMatrixRoundNavigationGridItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Any object other than an ItemsBean makes this cast throw ClassCastException.
        NewsListEntity.BlockBean.ItemsBean item = (NewsListEntity.BlockBean.ItemsBean) data;

        bindItem(item,position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        EasyGlide.loadImage(mContext, item.getThumb(), logo);
        title.setText(item.getTitle());
    }
}
