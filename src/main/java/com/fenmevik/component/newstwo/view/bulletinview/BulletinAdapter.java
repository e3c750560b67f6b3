/*
 * Supplies the views that BulletinView shows. Subclasses build each item's view in getView,
 * usually through inflateItem, and getCount treats a null list as empty.
 */
package com.fenmevik.component.newstwo.view.bulletinview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * 传入的Bulletin的Adapter
 */
public abstract class BulletinAdapter<T> {

    protected List<T> items;
    private LayoutInflater inflater;

    public BulletinAdapter(Context context, List<T> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    protected View inflateItem(int resId) {
        // Inflated with no parent, so the view is returned unattached.
        return inflater.inflate(resId, null);
    }

    public abstract View getView(int position);

}
