/*
 * Generated ButterKnife binder that fills the holder's view fields from the item view and sends
 * taps on the search bar to onViewClick. The constructor does the binding; unbind clears every
 * field it set and the one listener it added, and it can run only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1601;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewSubscribeMatrixHolder_ViewBinding implements Unbinder {
  private NewSubscribeMatrixHolder target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View searchRootView;

  @UiThread
  public NewSubscribeMatrixHolder_ViewBinding(final NewSubscribeMatrixHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_list, "field 'recyclerView'", RecyclerView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more_matrix, "field 'more'", LinearLayout.class);
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.add_matrix, "field 'addMatrix'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    // Looked up untyped first, so the same view can be cast into the field and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.search_matrix_root, "field 'search_matrix_root' and method 'onViewClick'");
    target.search_matrix_root = Utils.castView(view, R.id.search_matrix_root, "field 'search_matrix_root'", RelativeLayout.class);
    searchRootView = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubscribeMatrixHolder target = this.target;
    // A second unbind fails here instead of nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.more = null;
    target.addMatrix = null;
    target.emptyLayout = null;
    target.search_matrix_root = null;

    // Removing the listener drops the anonymous handler's reference to target.
    searchRootView.setOnClickListener(null);
    searchRootView = null;
  }
}
