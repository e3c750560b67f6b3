/*
 * Binds one day of the login-point row. setData casts the item to LoginSetDTO, and bindLoginSet
 * writes a day label and the points, then marks the row selected when loginTime is non-empty.
 */
package com.fenmevik.component.mine.mvp.indexMine.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.mine.bean.LoginPointData;
import com.fenmevik.component.mine.R;

public class MineLoginPointHolder extends BaseViewHolder {

    @Override
    public void setData(Object data, int position) {
        bindLoginSet((LoginPointData.LoginSetDTO) data,position);
    }

    public MineLoginPointHolder(View view) {
        super(view);
    }

    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.root)
    LinearLayout root;

    public void bindLoginSet(LoginPointData.LoginSetDTO item,int position) {
        // position is zero-based, so position 0 is labelled as day 1 and position 6 as day 7.
        day.setText("第" + (position+1) + "天");
        score.setText(item.point + "积分");
        // The selected flag is set in both branches because a reused holder could otherwise keep
        // the previous item's state.
        if (TextUtils.isEmpty(item.loginTime)) {
            root.setSelected(false);
        } else {
            root.setSelected(true);
        }
    }
}
