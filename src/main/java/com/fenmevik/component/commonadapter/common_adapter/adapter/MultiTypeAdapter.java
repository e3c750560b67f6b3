package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;

/**
 * Adapter of items of several classes, each shown by the holder class registered for it.
 */
public class MultiTypeAdapter extends CommonAdapter<ViewTypeItem, CommonHolder<ViewTypeItem>> {

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    public <D extends ViewTypeItem> void registerItemType(Class<D> dataClass, Class<? extends CommonHolder<D>> holderClass) {
        register(dataClass, holderClass);
    }

    public void addItem(ViewTypeItem item) {
        addData(item);
    }

    public void clearItems() {
        clear();
    }
}
