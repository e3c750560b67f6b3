/*
 * Shows one town cell: setData casts the object to an item bean, and bindItem writes the item's
 * title into the townName text view. Any other data type throws ClassCastException on the cast.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1312;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

public class TownGridListItemHolder extends BaseViewHolder {
    @BindView(R.id.townName)
    public AppCompatTextView name;


    public TownGridListItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data,position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {

        name.setText(item.getTitle());
    }
}
