/*
 * Binds one Tip to a list row, filling the author name, content, relative creation time, a content
 * image and an avatar. The constructor computes the image width once. setData casts its argument
 * and hands it to bindTip, which sets every view for that position.
 */
package com.fenmevik.component.fact.mvp2.factList.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class FactListHolderTwo extends BaseViewHolder {

    @BindView(R2.id.imgId)
    public ImageView factImg;
    @BindView(R2.id.tv_title)
    public TextView title;
    @BindView(R2.id.head)
    public ImageView head;
    @BindView(R2.id.nickname)
    public TextView name;
    @BindView(R2.id.time)
    public TextView time;
    private int imageWidth;

    @Override
    public void setData(Object data, int position) {
        // The cast throws ClassCastException if the adapter passes anything other than a Tip.
        bindTip((Tip) data, position);
    }

    public FactListHolderTwo(View itemView) {
        super(itemView);
        // Half the screen width minus 16dp in pixels; on a 1080px screen where 16dp is 48px this
        // gives 540 - 48 = 492.
        imageWidth = mContext.getResources().getDisplayMetrics().widthPixels / 2 - DisplayUtil.dip2px(mContext,16.0F);//宽度
    }

    public void bindTip(Tip data, int position) {
        name.setText(data.getUserName());
        title.setText(data.getContent());
        long newTime = DateFormatUtils.parseDate(data.getCreatedAt()).getTime();
        // getTime is in milliseconds, so dividing by 1000 gives the formatter seconds.
        time.setText(DateFormatUtils.formatRelativeTime(newTime / 1000));
        // The width is fixed and the height is bounded only by Integer.MAX_VALUE, so fitCenter
        // scales the image to the width and keeps its aspect ratio.
        Glide.with(mContext).load(data.getImage()).override(imageWidth,Integer.MAX_VALUE).fitCenter().into(factImg);//高度自适应
        EasyGlide.loadImage(mContext,data.getUseravatar(),head);
    }

}
