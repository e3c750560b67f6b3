/*
 * Binds the views of a MatrixSearchActivity layout into the activity's fields and sends clicks on
 * the search button and the back view to its onViewClick. The constructor looks up each view by id
 * under the given source view. It keeps the two clickable views in its own fields so unbind can
 * detach their listeners. unbind nulls the activity fields once, and a second call throws.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private MatrixSearchActivity target;

  private View goSearchView;

  private View backView;

  @UiThread
  public MatrixSearchActivity_ViewBinding(final MatrixSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing under source or the view has another
    // type; the quoted text names the field in that failure message.
    target.appCompatEditText = Utils.findRequiredViewAsType(source, R.id.matric_search_input, "field 'appCompatEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.matric_search_gosearch, "field 'goSearch' and method 'onViewClick'");
    target.goSearch = Utils.castView(view, R.id.matric_search_gosearch, "field 'goSearch'", TextView.class);
    goSearchView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive close together, so a quick
    // double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.matrix_search_loading_view, "field 'loadingView'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.matrix_search_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_search_recyclerView, "field 'resultRecyclerView'", RecyclerView.class);
    // The back view is kept only for its click listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.matrix_search_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixSearchActivity target = this.target;
    // Reading target into a local first lets a second unbind be detected and rejected instead of
    // dereferencing null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appCompatEditText = null;
    target.goSearch = null;
    target.loadingView = null;
    target.smartRefreshLayout = null;
    target.resultRecyclerView = null;

    // Clearing the listeners releases the anonymous listeners, which capture target, so the views
    // no longer reach the activity through them.
    goSearchView.setOnClickListener(null);
    goSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
