/*
 * Connects the views of a FactSubmitSecondActivity layout to that activity's fields, and sends
 * clicks on three views to its onClick; unbind undoes both. The constructor looks up each view by
 * id in source. A view that is missing or has the wrong type fails with a message naming the field
 * or method it was meant for. The three clickable views are kept in this object's own fields so
 * that unbind can remove their listeners. unbind works once only: it clears target first, so a
 * second call throws.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitSecondActivity_ViewBinding implements Unbinder {
  private FactSubmitSecondActivity target;

  private View menuView;
  private View callPhoneView;
  private View agreementView;

  @UiThread
  public FactSubmitSecondActivity_ViewBinding(FactSubmitSecondActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    // The menu view is looked up once and used for both the field and the click listener, so one
    // failure message names both uses.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    menuView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks across bound views, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", RelativeLayout.class);
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagRv'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
    target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
    // This view is bound only for clicks and has no field on the target, so it is kept here just
    // so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    agreementView = view;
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
    FactSubmitSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menu = null;
    target.agreement = null;
    target.toolbarMenu = null;
    target.tagRv = null;
    target.recyclerView = null;
    target.mFactTitle = null;
    target.mFactContent = null;

    // Clearing the listeners drops the anonymous listeners that hold target, so the views no
    // longer keep the activity reachable.
    menuView.setOnClickListener(null);
    menuView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
