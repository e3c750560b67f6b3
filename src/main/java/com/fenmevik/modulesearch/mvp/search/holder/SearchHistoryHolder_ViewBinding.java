/*
 * ButterKnife binding for SearchHistoryHolder. The constructor looks up the row's two views by id
 * and assigns them to the holder's fields. unbind() nulls those fields again.
 * findRequiredViewAsType throws if an id is missing from the layout or has the wrong view type.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class SearchHistoryHolder_ViewBinding implements Unbinder {
  private SearchHistoryHolder target;

  @UiThread
  public SearchHistoryHolder_ViewBinding(SearchHistoryHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove_one, "field 'remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind() call fail here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.remove = null;
  }
}
