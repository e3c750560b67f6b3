/*
 * Displays one classification menu entry in a list: the adapter calls setData with an item, which
 * is cast to ClassifyMenu and shown as its name, with colors chosen by the item's checked flag.
 */
package com.fenmevik.component.community.mvp.classify.holder;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.classify.entity.ClassifyMenu;

public class ClassifyMenuItemHolder extends BaseViewHolder {

    @BindView(R2.id.tv_classifyName)
    AppCompatTextView classifyName;

    public ClassifyMenuItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast assumes the adapter only passes ClassifyMenu items to this holder; any other type
     * throws ClassCastException.
     */
    @Override
    public void setData(Object object, int position) {
        bindMenu((ClassifyMenu) object, position);
    }

    public void bindMenu(ClassifyMenu classifyMenu, int position) {
        classifyName.setText(classifyMenu.getName());

        // Both branches set the background and text color, so a recycled view that showed a
        // checked item is fully reset when rebound to an unchecked one.
        if (classifyMenu.isChecked()) {
            classifyName.setBackgroundColor(Color.parseColor("#ffb69677"));
            classifyName.setTextColor(Color.parseColor("#ffffffff"));
        } else {
            classifyName.setBackgroundColor(Color.parseColor("#fff9f7f5"));
            classifyName.setTextColor(Color.parseColor("#ff4a4a4a"));

        }
    }
}
