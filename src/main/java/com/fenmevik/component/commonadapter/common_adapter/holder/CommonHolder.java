/*
 * Base for item holders used by the shared adapter: a subclass binds data into a view passed in
 * through setView. It may name its layout with a LayoutId annotation, which resolveLayoutId turns
 * into a resource id through TUtil. onInit and onRecycle are empty hooks that subclasses can
 * override.
 */
package com.fenmevik.component.commonadapter.common_adapter.holder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.adapter.TUtil;

/**
 * 封装了一个简陋的RecyclerViewHolder, 用来适配公用RecyclerAdapter
 */
public abstract class CommonHolder<T> {

    private View view;

    public void onInit() {/*do nothing*/}

    public void setView(View view) {
        this.view = view;
    }


    public abstract void bind(T data);

    public void onRecycle() {/* do nothing*/}


    public View getView() {
        return view;
    }

    @LayoutRes
    public int resolveLayoutId(Context context) {
        LayoutId annoId = getClass().getAnnotation(LayoutId.class);
        if (annoId != null) {
            return TUtil.getResourceId(annoId.value(), "layout", context);
        } else {
            // -1 marks a holder class that carries no LayoutId annotation.
            return -1;
        }
    }

}
