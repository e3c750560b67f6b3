/*
 * Row long-press callback; the return value tells Android whether the press was consumed.
 */
package com.fenmevik.component.commonres.base.adapter;

public interface OnLongClickListener {
    boolean onItemLongClick(int position);
}
