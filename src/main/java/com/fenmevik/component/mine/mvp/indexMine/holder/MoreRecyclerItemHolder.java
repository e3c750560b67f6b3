/*
 * Shows one entry of the "more" list: its name in the tip view, either its phone or its text in
 * the text view depending on type, and an icon only for link types.
 */
package com.fenmevik.component.mine.mvp.indexMine.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;

public class MoreRecyclerItemHolder extends BaseViewHolder {

    private TextView tipView;
    private TextView textView;
    private ImageView iconView;

    @Override
    public void setData(Object data, int position) {
        bindItem((MineUiDataBean.DataBean) data,position);
    }

    public MoreRecyclerItemHolder(View view) {
        super(view);
        tipView = (TextView) getView(R.id.more_item_tip);
        textView = (TextView) getView(R.id.more_item_text);
        iconView = (ImageView) getView(R.id.more_item_icon);
    }

    public void bindItem(MineUiDataBean.DataBean item, int position) {
        tipView.setText(item.name);
        // Only type "phone" shows the phone field; any other type, including a null type, shows
        // text instead.
        if (TextUtils.equals(item.type, "phone")) {
            textView.setText(item.phone);
        } else {
            textView.setText(item.text);
        }

        // Visibility is set in both branches because holders are reused. Only auth_link and
        // outer_link show the icon; every other type hides it.
        if (TextUtils.equals(item.type, "auth_link") || TextUtils.equals(item.type, "outer_link")) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }
}
