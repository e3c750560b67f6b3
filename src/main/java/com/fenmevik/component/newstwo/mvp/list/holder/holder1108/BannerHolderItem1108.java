/*
 * Renders one 1108 carousel page: createView inflates the page layout and keeps its image and
 * title views, which onBind then fills from one item. onBind loads the cover through EasyGlide
 * with R.drawable.loading and sets the title text.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1108;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class BannerHolderItem1108 implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    private ImageView imageView;
    private TextView titleView;

    @Override
    public View createView(Context context) {
        // The views are kept in fields, so onBind only works after createView has run on the same
        // instance.
        View inflate = LayoutInflater.from(context).inflate(R.layout.newstwo_holder_item_1108, null);
        imageView = inflate.findViewById(R.id.img);
        titleView = inflate.findViewById(R.id.title);
        return inflate;
    }

    @Override
    public void onBind(Context context, int i, NewsListEntity.BlockBean.ItemsBean itemsBean) {
        EasyGlide.loadImage(context, itemsBean.getSingleCover(), imageView, R.drawable.loading);
        // A missing title is shown as empty text.
        titleView.setText(itemsBean.getTitle() != null ? itemsBean.getTitle() + "" : "");
    }
}
