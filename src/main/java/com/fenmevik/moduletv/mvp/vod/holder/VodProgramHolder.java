/*
 * Binds one FusionVodDetailBean into a programme list row, loading its cover URL into the logo
 * image and setting its title as the name text.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.component.commonres.utils.GlideUtils;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;

/**
 * @description: 点播节目列表holder
 */
public class VodProgramHolder extends BaseViewHolder<FusionVodDetailBean> {
    @BindView(R2.id.nameId)
    TextView title;
    @BindView(R2.id.logoId)
    ImageView cover;

    public VodProgramHolder(View view) {
        super(view);
    }

    @Override
    public void setData(FusionVodDetailBean item, int position) {
        // This loads through GlideUtils, while VodHolder uses EasyGlide, so a change to image
        // loading must be made in both places.
        GlideUtils.loadImage(cover.getContext(),item.getCover(),cover);
        title.setText(item.getTitle());
    }
}
