/*
 * Holder variant whose binding also gets the item position and the owning CommonAdapter, for items
 * that need adapter context.
 */
package com.fenmevik.component.mine.common_adapter.holder;

import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;

public abstract class ComplexHolder<T> extends CommonHolder<T> {

    public abstract void bindData(T t, int position, CommonAdapter<T, ? extends CommonHolder<T>> adapter);
}
