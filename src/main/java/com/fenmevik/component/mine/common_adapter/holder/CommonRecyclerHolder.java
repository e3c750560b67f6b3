/*
 * Wraps a CommonHolder as a RecyclerView.ViewHolder, using the holder's view as the item view and
 * keeping the holder for later binding.
 */
package com.fenmevik.component.mine.common_adapter.holder;

import android.support.v7.widget.RecyclerView;

public final class CommonRecyclerHolder<T> extends RecyclerView.ViewHolder {

    private CommonHolder<T> holder;

    public CommonRecyclerHolder(CommonHolder<T>  holder) {
        super(holder.getView());
        this.holder=holder;
    }

    public CommonHolder<T>  getHolder() {
        return holder;
    }
}
