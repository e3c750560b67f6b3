/*
 * Connects TopicListFrasgment to its inflated layout through ButterKnife. The constructor fills
 * the edit text, recycler and loading layout fields and sends clicks on the search and cancel
 * views to target.onClick. unbind undoes all of this, and it can run only once per binding.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;

public class TopicListFrasgment_ViewBinding implements Unbinder {
  private TopicListFrasgment target;

  private View searchView;

  private View cancelView;

  @UiThread
  public TopicListFrasgment_ViewBinding(final TopicListFrasgment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once when the id is missing from the layout or the view has
    // another type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.fragemnt_toplist_et, "field 'editText'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragemnt_toplist_rv, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragemnt_toplist_loading, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.fragemnt_toplist_search, "method 'onClick'");
    // The clickable views are kept so that unbind can remove their listeners later.
    searchView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragemnt_toplist_cancle, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListFrasgment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.recyclerView = null;
    target.loadingLayout = null;

    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
