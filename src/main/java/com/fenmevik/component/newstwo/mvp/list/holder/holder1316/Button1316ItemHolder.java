/*
 * Renders one Button1316Holder cell in either the grid layout or the scrolling layout: the item's
 * cover image, loaded through EasyGlide, and its title. setData casts the adapter's element to
 * ItemsBean and passes it to bindItem. The position is not used.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1316;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

public class Button1316ItemHolder extends BaseViewHolder {

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.title)
    TextView title;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public Button1316ItemHolder(View rootView) {
        super(rootView);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int pos) {
        // Loads the item's single cover, not the block cover used for the background, with
        // R.drawable.loading passed as the fallback drawable.
        EasyGlide.loadImage(mContext, item.getSingleCover(), img, R.drawable.loading);
        title.setText(item.getTitle());
    }
}
