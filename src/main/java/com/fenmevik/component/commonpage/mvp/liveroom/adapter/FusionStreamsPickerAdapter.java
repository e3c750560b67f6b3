/*
 * Lists stream entries and highlights the row at selectedPosition. When the selection changes, a
 * payload is used so only the old and new rows are rebound, not whole rows.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.holder.FusionLiveChannelItemHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.List;

public class FusionStreamsPickerAdapter extends BaseRecyclerAdapter<FusionLiveRoomDetailEntity.StreamsDTO> {
    /**
     * Starts at 0, so the first row binds as selected before any call to setSelectedPosition.
     */
    int selectedPosition = 0;
    private int itemStyle = 0;

    public FusionStreamsPickerAdapter(List<FusionLiveRoomDetailEntity.StreamsDTO> list) {
        super(list, R.layout.commonpage_layout_holder_live_room_steams_picker);
    }


    @Override
    public BaseViewHolder wrapViewHolder(View itemView, int viewType, int layoutId) {
        // itemStyle is read when a holder is created, so setItemStyle affects only holders built
        // after the call.
        return new FusionLiveChannelItemHolder(itemView, itemStyle);
    }


    @Override
    public void bindItemPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
        ((FusionLiveChannelItemHolder) holder).applySelectedState(position == selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Both rows are notified with a payload before the field changes. Rebinding happens on a
        // later layout pass and reads the new value. Going from 0 to 3, row 3 binds as selected
        // and row 0 as not selected.
        notifyItemChanged(selectedPosition, "PAYLOAD_TAG");
        notifyItemChanged(this.selectedPosition, "PAYLOAD_TAG");
        this.selectedPosition = selectedPosition;

    }

    public void setItemStyle(int itemStyle) {
        this.itemStyle = itemStyle;
    }
}
