/*
 * Renders one item of the expanded list. setData casts the adapter's item to ItemsBean and loads
 * its single cover into the bound image view through EasyGlide.
 */
package com.fenmevik.component.newstwo.mvp.navigation.floatButton.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

public class FloatBannerItemHolder extends BaseViewHolder {
    /**
     * Assigned by the generated FloatBannerItemHolder_ViewBinding from the iv_carouse view.
     */
    @BindView(R.id.iv_carouse)
    ImageView imageView;

    @Override
    public void setData(Object item, int pos) {
        // An item of any other type throws ClassCastException here.
        loadImage((NewsListEntity.BlockBean.ItemsBean) item, pos);
    }

    public FloatBannerItemHolder(View itemView) {
        super(itemView);
    }

    public void loadImage(NewsListEntity.BlockBean.ItemsBean item, int pos) {
        EasyGlide.loadImage(mContext, item.getSingleCover(), imageView);
    }
}
