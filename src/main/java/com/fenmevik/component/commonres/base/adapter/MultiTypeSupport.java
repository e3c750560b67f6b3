package com.fenmevik.component.commonres.base.adapter;

/**
 * 多种Item的支持
 */
public interface MultiTypeSupport<T> {

    /**
     * 根据数据和位置返回Item type
     */
    int getItemViewType(T t, int position);
}
