/*
 * Block holder that adds no behaviour of its own: it casts the list data to a BlockBean and hands
 * it to the shared header binding in BaseHolderWithCommonHead.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holderother;

import android.view.View;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class HeaderHolder extends BaseHolderWithCommonHead {
    public HeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean itemBean, int position) {
        super.bindBlock(itemBean, position);
    }

    @Override
    public void setData(Object data, int position) {
        // Any data that is not a BlockBean throws ClassCastException here.
        bindBlock((NewsListEntity.BlockBean) data, position);
    }
}
