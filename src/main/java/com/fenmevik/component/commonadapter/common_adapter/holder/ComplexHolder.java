/*
 * Holder variant whose bind step also receives the item position and the adapter, for binding that
 * needs more than the item data.
 */
package com.fenmevik.component.commonadapter.common_adapter.holder;

import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;

/**
 * 封装了一个简陋的RecyclerViewHolder, 用来适配公用RecyclerAdapter
 */
public abstract class ComplexHolder<T> extends CommonHolder<T> {

    public abstract void bindWithAdapter(T data, int position, CommonAdapter<T, ? extends CommonHolder<T>> adapter);
}
