/*
 * Tells DiffUtil how two lists of typed items differ. A null list counts as empty. Items match
 * when their view types are equal, and matched items count as unchanged when their identify ids
 * are equal.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

public class DiffCallBack<T extends ViewTypeItem> extends DiffUtil.Callback{

    private List<T> oldList;
    private List<T> newList;

    public DiffCallBack(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getViewType().equals(newList.get(newItemPosition).getViewType());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Example: old and new items with the same view type but ids 1 and 2 are reported as the
        // same item with changed content.
        return oldList.get(oldItemPosition).getIdentifyId().equals(newList.get(newItemPosition).getIdentifyId());
    }
}
