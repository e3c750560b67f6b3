/*
 * Carries a public, mutable list of news block item beans with no logic.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import java.util.List;

public class FloatMenuListEntity {

    public List<NewsListEntity.BlockBean.ItemsBean> items;
}
