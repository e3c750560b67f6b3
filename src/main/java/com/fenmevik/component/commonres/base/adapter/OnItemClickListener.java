package com.fenmevik.component.commonres.base.adapter;

/**
 * Click on the item at the given adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
