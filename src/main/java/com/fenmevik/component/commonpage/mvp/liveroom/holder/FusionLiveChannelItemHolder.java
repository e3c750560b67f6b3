/*
 * Shows one live stream as an item in the channel picker. bindStream loads the stream's cover and
 * name and sets a status label chosen by the viewType passed at construction. applySelectedState
 * recolours the item to mark the chosen stream. setData is the entry point from the base holder
 * and casts its argument to StreamsDTO, so the adapter must pass only stream objects to it.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class FusionLiveChannelItemHolder extends BaseViewHolder {

    /**
     * Fixed for each holder: 1 shows a preview label, 2 a live label, and 3 either a replay or an
     * ended label. Any other value leaves the status text unchanged.
     */
    private int viewType;
    @BindView(R2.id.kuangId)
    View kuangView;
    @BindView(R2.id.pointId)
    View point;
    @BindView(R2.id.live_statusId)
    TextView status;
    @BindView(R2.id.titleId)
    TextView title;
    @BindView(R2.id.this_moment_rootId)
    public RelativeLayout container;
    @BindView(R2.id.iv_blue_item_live_stream_image)
    ImageView ivBlueItemLiveStreamImage;


    @Override
    public void setData(Object data, int position) {
        // Any argument that is not a StreamsDTO throws a ClassCastException here.
        bindStream((FusionLiveRoomDetailEntity.StreamsDTO) data, position);
    }

    public FusionLiveChannelItemHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public void bindStream(FusionLiveRoomDetailEntity.StreamsDTO stream, int index) {

        // mContext is inherited from BaseViewHolder.
        EasyGlide.loadImage(mContext,stream.getCover(),ivBlueItemLiveStreamImage);
        title.setText(stream.getName());

        if (viewType == 1) {
            status.setText("预告");
        } else if (viewType == 2) {
            status.setText("直播");
        } else if (viewType == 3) {
            // Only the exact string "1" counts as replay allowed. Null or any other value shows
            // the ended label.
            if (TextUtils.equals(stream.getAllowReplay(),"1")){
                status.setText("回放");
            }else {
                status.setText("结束");
            }
        }

    }

    /**
     * Selected items use the primary colour resource for the point, status and title. Unselected
     * items use white and a fixed colour parsed for the frame.
     */
    public void applySelectedState(boolean selected) {
        if (selected) {
            point.setBackgroundColor(point.getContext().getResources().getColor(R.color.public_colorPrimary));
            status.setTextColor(status.getContext().getResources().getColor(R.color.public_colorPrimary));
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_colorPrimary));
            // The selected branch sets a drawable and the other branch sets a plain colour. Both
            // must set kuangView's background, or a recycled holder would keep the previous frame.
            kuangView.setBackgroundResource(R.drawable.selected_kuang);
        } else {
            point.setBackgroundColor(point.getContext().getResources().getColor(R.color.public_white));
            status.setTextColor(status.getContext().getResources().getColor(R.color.public_white));
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_white));
            kuangView.setBackgroundColor(Color.parseColor("#60000000"));
        }
    }
}
