/*
 * ButterKnife binding for SearchHotTwoHolder. The constructor finds the rank and title text views
 * in the row and stores them on the holder. unbind() nulls them. A missing id or a view of another
 * type makes findRequiredViewAsType throw while the row is created.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class SearchHotTwoHolder_ViewBinding implements Unbinder {
  private SearchHotTwoHolder target;

  @UiThread
  public SearchHotTwoHolder_ViewBinding(SearchHotTwoHolder target, View source) {
    this.target = target;

    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTextView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.position, "field 'positionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotTwoHolder target = this.target;
    // target is set to null before the fields, so any second unbind() call fails with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.positionTextView = null;
  }
}
