package com.fenmevik.component.commonadapter.common_adapter.adapter;

/**
 * An item of a {@link MultiTypeAdapter}; its class picks the holder that shows it.
 */
public interface ViewTypeItem {
}
