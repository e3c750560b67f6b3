/*
 * Butter Knife binding that finds each annotated view of SearchActivity in the inflated layout and
 * assigns it to the matching field. It wires the four clickable views (back, search, clear
 * history, voice search) to onViewClicked through debouncing listeners. It keeps its own
 * references to those clickable views so unbind can detach their listeners after the activity's
 * fields are nulled. The constructor is meant for the UI thread, and unbind may run only once.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private SearchActivity target;

  private View backView;

  private View searchView;

  private View clearHistoryView;

  private View voiceSearchView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_tagFlowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchResultLayout = Utils.findRequiredViewAsType(source, R.id.search_result_layout, "field 'searchResultLayout'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchLayout'", FrameLayout.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", LinearLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(view, R.id.tv_search, "field 'mSearch'", AppCompatTextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rbGroup, "field 'radioGroup'", RadioGroup.class);
    target.sortRelationButton = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'sortRelationButton'", RadioButton.class);
    target.sortTimeButton = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'sortTimeButton'", RadioButton.class);
    // clear_history and icon_voicesearch have no field, only a click listener, so the kept
    // references are the only handles to them.
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_voicesearch, "method 'onViewClicked'");
    voiceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.historyRv = null;
    target.mFlowLayout = null;
    target.back = null;
    target.searchResultLayout = null;
    target.searchLayout = null;
    target.normalLayout = null;
    target.etSearchContent = null;
    target.mSearch = null;
    target.radioGroup = null;
    target.sortRelationButton = null;
    target.sortTimeButton = null;

    // Listeners are removed as well as the references, so the views no longer reach the activity
    // through them.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    voiceSearchView.setOnClickListener(null);
    voiceSearchView = null;
  }
}
