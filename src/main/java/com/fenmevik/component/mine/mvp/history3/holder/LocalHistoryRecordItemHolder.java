/*
 * Shows one history record as a list row: its title, an optional rounded thumbnail and a selection
 * checkbox. renderItem reads only the History fields title, pic, open and check. The enclosing
 * list therefore controls selection mode and selection state by setting those flags before the row
 * is bound.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.mine.R2;

import me.bzcoder.easyglide.EasyGlide;

public class LocalHistoryRecordItemHolder extends BaseViewHolder<History> {
    @BindView(R2.id.tv_item_title)
    public TextView                tv_item_title;
    @BindView(R2.id.iv_left_image)
    public ImageView               iv_left_image;
    @BindView(R2.id.cl)
    public ConstraintLayout cl;
    @BindView(R2.id.ll_check)
    public LinearLayout            ll_check;
    @BindView(R2.id.checkbox)
    public AppCompatCheckBox checkbox;

    @Override
    public void setData(History data, int position) {
        renderItem(data, position);
    }

    public LocalHistoryRecordItemHolder(View itemView) {
        super(itemView);
    }

    public void renderItem(History history, int position) {
        tv_item_title.setText(history.title);

        // An empty or null pic hides the whole thumbnail container, and no image load is started
        // for that row.
        if (TextUtils.isEmpty(history.pic)) {
            cl.setVisibility(View.GONE);
        } else {
            cl.setVisibility(View.VISIBLE);
            // The corner radius is 4dp, converted to pixels for the device's screen density.
            EasyGlide.loadRoundCornerImage(iv_left_image.getContext(), history.pic,DisplayUtil.dp2px(iv_left_image.getContext(),4.0F), 0, iv_left_image);
        }

        if (history.open) {
            ll_check.setVisibility(View.VISIBLE);
        } else {
            ll_check.setVisibility(View.GONE);
        }

        // The checkbox is set on every bind, so a recycled row never keeps the previous record's
        // selection.
        checkbox.setChecked(history.check);
    }
}
