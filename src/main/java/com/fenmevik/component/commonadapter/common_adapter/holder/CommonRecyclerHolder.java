/*
 * Wraps a CommonHolder for RecyclerView and uses the holder's view as the item view. setView must
 * therefore have been called before construction, because RecyclerView.ViewHolder rejects a null
 * item view.
 */
package com.fenmevik.component.commonadapter.common_adapter.holder;

import android.support.v7.widget.RecyclerView;

/**
 * 封装了一个简陋的RecyclerViewHolder, 用来适配公用RecyclerAdapter
 */
public final class CommonRecyclerHolder<T> extends RecyclerView.ViewHolder {

    private CommonHolder<T> commonHolder;

    public CommonRecyclerHolder(CommonHolder<T> holder) {
        super(holder.getView());
        commonHolder = holder;
    }

    public CommonHolder<T> getCommonHolder() {
        return commonHolder;
    }
}
