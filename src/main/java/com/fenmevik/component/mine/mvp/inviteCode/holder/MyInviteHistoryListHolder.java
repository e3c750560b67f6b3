/*
 * Shows one invite-history row: bind copies an Invitee's date, nickname and points into the three
 * text views that the ViewId annotations attach from the row layout named in LayoutId.
 */
package com.fenmevik.component.mine.mvp.inviteCode.holder;

import android.support.v7.widget.AppCompatTextView;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;

@LayoutId(value = "mine_item_invite_code_recyclerview")
public class MyInviteHistoryListHolder extends CommonHolder<Invitee> {

    @ViewId(value = "date")
    public AppCompatTextView dateView;
    @ViewId(value = "user")
    public AppCompatTextView userView;
    @ViewId(value = "point")
    public AppCompatTextView pointView;

    @Override
    public void bind(Invitee invitee) {
        dateView.setText(invitee.getDate());
        userView.setText(invitee.getNickName());
        // Points get a leading plus sign, so 15 shows as "+15".
        pointView.setText("+" + invitee.getPoints());
    }
}
