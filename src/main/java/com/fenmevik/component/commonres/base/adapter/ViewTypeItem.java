package com.fenmevik.component.commonres.base.adapter;

/**
 * An item of a list with several kinds of rows: its kind picks the row's layout, its id tells
 * two items of the same kind apart.
 */
public interface ViewTypeItem {
    String getViewType();

    String getIdentifyId();
}
