/*
 * Connects FeedbackActivity's view fields to the inflated layout and routes submit clicks to
 * onViewClicked. The constructor looks up each required view by id, failing if one is missing or
 * of the wrong type, and keeps the submit view so unbind can detach its listener. unbind may run
 * once; it nulls the activity's view fields and that listener.
 */
package com.fenmevik.component.mine.mvp.feedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View submitFeedbackView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", AppCompatEditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", AppCompatEditText.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", AppCompatTextView.class);
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", AppCompatTextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", AppCompatTextView.class);
    target.tvNetType = Utils.findRequiredViewAsType(source, R.id.tv_net_type, "field 'tvNetType'", AppCompatTextView.class);
    // The submit view is looked up once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.tv_submit_feedback, "field 'tvSubmitFeedback' and method 'onViewClicked'");
    target.tvSubmitFeedback = Utils.castView(view, R.id.tv_submit_feedback, "field 'tvSubmitFeedback'", AppCompatTextView.class);
    submitFeedbackView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etFeedback = null;
    target.tvCount = null;
    target.etContact = null;
    target.tvDevice = null;
    target.tvSystem = null;
    target.tvVersion = null;
    target.tvNetType = null;
    target.tvSubmitFeedback = null;

    // Removes the click listener so the view no longer refers to this binding's target.
    submitFeedbackView.setOnClickListener(null);
    submitFeedbackView = null;
  }
}
