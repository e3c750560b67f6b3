package com.fenmevik.component.newstwo.mvp.list.holder.holder1317;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

public class Button1317ItemHolder extends BaseViewHolder {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void setData(Object data, int position) {
        // Any object other than an ItemsBean throws ClassCastException here.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public Button1317ItemHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean bean, int position){
        EasyGlide.loadImage(mContext, bean.getSingleCover(), img, R.drawable.loading);
        title.setText(bean.getTitle());
    }
}
