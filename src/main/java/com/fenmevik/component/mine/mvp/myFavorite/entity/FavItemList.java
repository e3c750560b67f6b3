/*
 * Extends a news list item with two per-row flags that SYFavHolder reads to show and set the row's
 * checkbox.
 */
package com.fenmevik.component.mine.mvp.myFavorite.entity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

public class FavItemList extends NewsListEntity.BlockBean.ItemsBean {
    // 该条目是否被勾选
    public boolean checkState;
    // 是否显示该条目的勾选框
    public boolean openState;
}
