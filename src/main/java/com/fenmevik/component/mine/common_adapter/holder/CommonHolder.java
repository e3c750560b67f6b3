/*
 * Base for item holders that bind one item of type T to a view: the view is set from outside and
 * read back, onAttached and onDetached are empty hooks, and getLayoutId turns the LayoutId
 * annotation's name into a layout resource through TUtil.
 */
package com.fenmevik.component.mine.common_adapter.holder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.adapter.TUtil;

public abstract class CommonHolder<T> {
    public abstract void bindData(T t);

    /**
     * Stays null until setView is called; CommonRecyclerHolder hands it to
     * RecyclerView.ViewHolder, so it must be set before that wrapper is built.
     */
    private View view;

    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    /**
     * Resolves the layout named by the {@link LayoutId} annotation, or -1 when absent.
     */
    @LayoutRes
    public int getLayoutId(Context context) {
        LayoutId layoutId = getClass().getAnnotation(LayoutId.class);
        if (layoutId != null) {
            String name = layoutId.value();
            // The annotation holds a resource name, not an id, so the id is looked up by that name
            // under the "layout" type at run time.
            int id = TUtil.getResourceId(name, "layout", context);
            return id;
        }
        return -1;
    }

}
