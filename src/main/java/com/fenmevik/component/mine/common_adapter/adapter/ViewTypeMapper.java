package com.fenmevik.component.mine.common_adapter.adapter;

import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;

/**
 * description: mapping data class and holder class with specific view type
 */
public interface ViewTypeMapper{
    /**
     * Picks a holder class per item. The position lets the same data class map to different
     * holders.
     */
    Class<? extends CommonHolder<? extends ViewTypeItem>> getHolderClass(ViewTypeItem data, int position);
}
