/*
 * Shows one FusionVodDetailBean in a list row: it loads the cover image, shows the date as
 * relative time and sets the title, whose color marks whether this item is playing. The view
 * fields are filled by VodDetailHolder_ViewBinding before setData can use them.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;

import me.bzcoder.easyglide.EasyGlide;

public class VodDetailHolder extends BaseViewHolder<FusionVodDetailBean> {

    @BindView(R2.id.iv_cover)
    public ImageView cover;
    @BindView(R2.id.tv_date)
    public AppCompatTextView date;
    @BindView(R2.id.tv_title)
    public AppCompatTextView title;
    @BindView(R2.id.shareId)
    public ImageView share;

    public VodDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FusionVodDetailBean data, int position) {

        EasyGlide.loadImage(cover.getContext(),data.getCover(), cover);
        // The raw date from the bean is turned into relative text rather than shown as a fixed
        // timestamp.
        date.setText(DateFormatUtils.formatRelativeTime(data.getDate()));
        title.setText(data.getTitle());

        // Highlight the item that is currently playing
        if(data.isPlaying()) {
            // Both branches set a color, so a holder reused for another item never keeps the
            // highlight of the item it showed before.
            title.setTextColor(title.getContext().getResources().getColor(R.color.common_colorPrimary));
        }else {
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_color_4A4A4A));
        }

    }
}
