/*
 * Renders one VodBean as a channel row, with its name as the title and its select flag choosing
 * the row colours, so the highlight only moves when the adapter updates the flags and rebinds the
 * rows.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

public class VodChannelHolder extends BaseViewHolder<VodBean> {
    @BindView(R2.id.tv_title)
    TextView titleTextView;
    public VodChannelHolder(View view) {
        super(view);
    }

    @Override
    public void setData(VodBean bean, int position) {
        titleTextView.setText(bean.getName());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // colours of the item it showed before.
        if(bean.isSelect()){
            titleTextView.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
            titleTextView.setTextColor(mContext.getResources().getColor(R.color.common_colorPrimary));
        }else{
            titleTextView.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_F8F8F8));
            titleTextView.setTextColor(mContext.getResources().getColor(R.color.color_5B6164));
        }
    }
}
