/*
 * Binds one VodBean into a cell by loading its cover URL into the image view through EasyGlide and
 * setting its name as the title text, using views that VodHolder_ViewBinding assigns before this
 * runs.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import me.bzcoder.easyglide.EasyGlide;

public class VodHolder extends BaseViewHolder<VodBean> {
    @BindView(R2.id.img_vod)
    ImageView imageView;
    @BindView(R2.id.tv_title)
    TextView titleTextView;
    public VodHolder(View view) {
        super(view);
    }

    @Override
    public void setData(VodBean bean, int position) {
        EasyGlide.loadImage(imageView.getContext(), bean.getCover(), imageView);
        titleTextView.setText(bean.getName());
    }
}
