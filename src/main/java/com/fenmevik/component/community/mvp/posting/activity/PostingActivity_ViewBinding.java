/*
 * Connects PostingActivity's view fields to views found by id under source and sends clicks from
 * five views (send, both topic rows, cancel, location) to the activity's onClick. Each lookup is a
 * required one. unbind undoes this: it clears the fields and listeners, and a second call throws.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PostingActivity_ViewBinding implements Unbinder {
  private PostingActivity target;

  /**
   * Kept for each clickable view so unbind can detach its listener, including views that have no
   * matching activity field.
   */
  private View viewSend;

  private View viewTalkMore1;

  private View viewCancel;

  private View viewLocationRoot;

  private View viewTalkMore2;

  @UiThread
  public PostingActivity_ViewBinding(final PostingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_posting_rv, "field 'recyclerView'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.activity_posting_view_1, "field 'view'");
    // Send is both a field and a click source, so the view is found once, cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.activity_posting_head_send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.activity_posting_head_send, "field 'send'", TextView.class);
    viewSend = view;
    // DebouncingOnClickListener drops repeat clicks until the next main-thread cycle, so a double
    // tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_posting_et, "field 'editText'", AppCompatEditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.activity_posting_talk_tagflow, "field 'tagFlowLayout'", TagFlowLayout.class);
    // The first topic row is stored as talkRootWrabView, which the topic observer shows and hides,
    // and it also opens the topic chooser.
    view = Utils.findRequiredView(source, R.id.activity_posting_talk_more1, "field 'talkRootWrabView' and method 'onClick'");
    target.talkRootWrabView = Utils.castView(view, R.id.activity_posting_talk_more1, "field 'talkRootWrabView'", RelativeLayout.class);
    viewTalkMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.activity_posting_location_icon, "field 'locationIcon'", ImageView.class);
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.activity_posting_location_title, "field 'locationTitle'", TextView.class);
    // Cancel, location root and the second topic row only forward clicks and set no field.
    view = Utils.findRequiredView(source, R.id.activity_posting_head_cancle, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_posting_location_root, "method 'onClick'");
    viewLocationRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_posting_talk_more2, "method 'onClick'");
    viewTalkMore2 = view;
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
    PostingActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from keeping the views after unbinding.
    target.recyclerView = null;
    target.view = null;
    target.send = null;
    target.editText = null;
    target.tagFlowLayout = null;
    target.talkRootWrabView = null;
    target.locationIcon = null;
    target.locationTitle = null;

    // Each stored view loses its listener so it no longer calls back into the activity.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewTalkMore1.setOnClickListener(null);
    viewTalkMore1 = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewLocationRoot.setOnClickListener(null);
    viewLocationRoot = null;
    viewTalkMore2.setOnClickListener(null);
    viewTalkMore2 = null;
  }
}
