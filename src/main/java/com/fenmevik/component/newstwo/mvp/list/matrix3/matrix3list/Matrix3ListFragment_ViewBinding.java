/*
 * Binds the three views of Matrix3ListFragment from its inflated layout and clears them again. The
 * constructor looks up each view by id and assigns the fragment fields. unbind nulls them and
 * drops the target, so a second call throws.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Matrix3ListFragment_ViewBinding implements Unbinder {
    private Matrix3ListFragment target;
    
    @UiThread
    public Matrix3ListFragment_ViewBinding(Matrix3ListFragment target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        Matrix3ListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // After unbind these fields are null, so nothing that touches recyclerView, refreshLayout
        // or loadingLayout may run afterwards.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
