/*
 * Connects ComplainActivity to its layout: the constructor finds and casts its five views and
 * routes taps on the back area and the submit button to onViewClicked through debouncing
 * listeners. It keeps those two views so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View toolbarBackView;

  private View submitFeedbackView;

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because the same view gets both the field and a listener.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "field 'publicToolbarBack' and method 'onViewClicked'");
    target.publicToolbarBack = Utils.castView(view, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, which limits duplicate back
    // presses and duplicate report submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so these anonymous listeners can call back into the activity.
        target.onViewClicked(clicked);
      }
    });
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", AppCompatEditText.class);
    // Same two-step lookup as the back area, since this view also needs a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit_feedback, "field 'tvSubmitFeedback' and method 'onViewClicked'");
    target.tvSubmitFeedback = Utils.castView(view, R.id.tv_submit_feedback, "field 'tvSubmitFeedback'", AppCompatTextView.class);
    submitFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainActivity target = this.target;
    // Unbinding works once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.rvProblem = null;
    target.etContact = null;
    target.tvSubmitFeedback = null;

    // Removing the listeners drops their references to the activity held through the views.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    submitFeedbackView.setOnClickListener(null);
    submitFeedbackView = null;
  }
}
