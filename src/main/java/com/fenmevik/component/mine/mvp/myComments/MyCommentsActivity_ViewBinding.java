/*
 * Connects MyCommentsActivity's view fields to views inside the given root. The constructor looks
 * up each id and casts the result to the field's type, and unbind clears the same fields. The
 * activity may use those fields only after the constructor runs, and unbind may be called once.
 */
package com.fenmevik.component.mine.mvp.myComments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <p>
 * butterKnife view初始化类
 * </p>
 */
public class MyCommentsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. unbind nulls it to mark the bindings as
     * cleared.
     */
    private MyCommentsActivity target;

    @UiThread
    public MyCommentsActivity_ViewBinding(MyCommentsActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is missing from the root or has another type.
        // The quoted field name identifies the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.fenmevik.component.mine.R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.fenmevik.component.mine.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.fenmevik.component.mine.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, com.fenmevik.component.mine.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, com.fenmevik.component.mine.R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled, so a second unbind finds null
        // and throws.
        MyCommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the activity's references to its views. After this, the
        // recyclerView != null check in onResume no longer passes.
        target.tvTitle = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.refresh = null;
        target.multipleStatusView = null;

    }
}
