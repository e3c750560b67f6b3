package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.adapter;

/**
 * Adapter interface for wheel
 */
public interface WheelAdapter<T> {

    /**
     * Gets item at the index
     *
     * @param index the item index
     * @return the item
     */
    T getItem(int index);

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();
}
