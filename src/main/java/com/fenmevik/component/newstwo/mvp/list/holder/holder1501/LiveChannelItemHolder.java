/*
 * Shows a live stream's cover image and exposes an unselected-state layout to callers; this class
 * itself never changes that layout. Unlike the item holders, its setData expects a
 * Broadcast.Streams object.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1501;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

public class LiveChannelItemHolder extends BaseViewHolder {

    @BindView(R.id.iv_blue_item_live_stream_image)
    ImageView ivBlueItemLiveStreamImage;
    @BindView(R.id.rl_unselect_lay)
    RelativeLayout rlUnselectLay;

    @Override
    public void setData(Object data, int position) {
        // Any other data type throws ClassCastException at this cast.
        bindStream((NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams)data,position);
    }

    public LiveChannelItemHolder(View itemView) {
        super(itemView);
    }

    public void bindStream(NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams stream ,int position) {
        // The position is not used; only the cover is shown.
        EasyGlide.loadImage(mContext,stream.getCover(),ivBlueItemLiveStreamImage);

    }

    public RelativeLayout getRlUnselectLay() {
        return rlUnselectLay;
    }
}
