/*
 * Shows one card in the two-column leader grid. setData casts the object to an item bean, and
 * bindItem loads the item's single cover into the bg image through EasyGlide, passing
 * R.drawable.loading along. Of the four bound views, only bg is filled here.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1311;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

public class TwoLeaderItemHolder extends BaseViewHolder {
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.intro)
    AppCompatTextView intro;
    @BindView(R.id.cardView)
    CardView cardView;
    public TwoLeaderItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Object data, int position) {
        // Any data object that is not an ItemsBean throws ClassCastException on this cast.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data,position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item,int i) {
        EasyGlide.loadImage(mContext,item.getSingleCover(),bg,R.drawable.loading);
    }
}
