/*
 * Connects MineFragment's fields to views found in the inflated layout and sends clicks on eleven
 * of those views to target.onViewClicked. Views looked up as required make the constructor throw
 * if the layout lacks them. Views looked up with findViewById may be missing, in which case their
 * field and listener stay null. unbind reverses everything: it nulls the fragment's fields,
 * removes the listeners, and marks the binding cleared so that a second call throws.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.indexMine.view.LoginPointView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and that null is what identifies a binding that has already
   * been cleared.
   */
  private MineFragment target;

  /**
   * Each of these View fields keeps a clickable view so unbind can remove its listener. The fields
   * fed by findViewById stay null when the layout lacks that id.
   */
  private View headView;

  private View nicknameView;

  private View backView;

  private View fansView;

  private View followView;

  private View inviteTextView;

  private View integralView;

  private View reportTelView;

  private View systemSettingView;

  private View sanIdView;

  private View messageView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    headView = view;
    // Every listener in this constructor debounces rapid repeat clicks and passes the clicked view
    // on, so onViewClicked has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // score is optional and stays null in layouts without R.id.score, so fragment code must check
    // it before use.
    target.score = Utils.findOptionalViewAsType(source, R.id.score, "field 'score'", AppCompatTextView.class);
    target.loginPointView = Utils.findRequiredViewAsType(source, R.id.mine_loginpointView, "field 'loginPointView'", LoginPointView.class);
    // findViewById returns null when the id is absent. castView then yields null, and the null
    // check skips the listener.
    view = source.findViewById(R.id.fans);
    target.fans = Utils.castView(view, R.id.fans, "field 'fans'", AppCompatTextView.class);
    if (view != null) {
      fansView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.follow);
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", AppCompatTextView.class);
    if (view != null) {
      followView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.major_root = Utils.findOptionalViewAsType(source, R.id.major_root, "field 'major_root'", LinearLayout.class);
    target.minor_root = Utils.findOptionalViewAsType(source, R.id.minor_root, "field 'minor_root'", LinearLayout.class);
    view = source.findViewById(R.id.ll_mine_invite_text);
    target.ll_mine_invite_text = Utils.castView(view, R.id.ll_mine_invite_text, "field 'll_mine_invite_text'", AppCompatTextView.class);
    if (view != null) {
      inviteTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.more_root = Utils.findOptionalViewAsType(source, R.id.more_root, "field 'more_root'", LinearLayout.class);
    target.mine_more_tip = Utils.findOptionalViewAsType(source, R.id.mine_more_tip, "field 'mine_more_tip'", AppCompatTextView.class);
    target.mine_function_tip = Utils.findOptionalViewAsType(source, R.id.mine_function_tip, "field 'mine_function_tip'", AppCompatTextView.class);
    // The integral view only receives a click listener; the fragment has no field for it.
    view = source.findViewById(R.id.ll_mine_integral);
    if (view != null) {
      integralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.rl_report_tel);
    if (view != null) {
      reportTelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.rl_system_setting);
    if (view != null) {
      systemSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.san_a_sanId);
    if (view != null) {
      sanIdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.message);
    if (view != null) {
      messageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind twice fails here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickname = null;
    target.mRoot = null;
    target.ivBack = null;
    target.score = null;
    target.loginPointView = null;
    target.fans = null;
    target.follow = null;
    target.major_root = null;
    target.minor_root = null;
    target.ll_mine_invite_text = null;
    target.more_root = null;
    target.mine_more_tip = null;
    target.mine_function_tip = null;

    // The head, nickname and back views are always set by the constructor, so they need no null
    // check, unlike the optional views below.
    headView.setOnClickListener(null);
    headView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    backView.setOnClickListener(null);
    backView = null;
    if (fansView != null) {
      fansView.setOnClickListener(null);
      fansView = null;
    }
    if (followView != null) {
      followView.setOnClickListener(null);
      followView = null;
    }
    if (inviteTextView != null) {
      inviteTextView.setOnClickListener(null);
      inviteTextView = null;
    }
    if (integralView != null) {
      integralView.setOnClickListener(null);
      integralView = null;
    }
    if (reportTelView != null) {
      reportTelView.setOnClickListener(null);
      reportTelView = null;
    }
    if (systemSettingView != null) {
      systemSettingView.setOnClickListener(null);
      systemSettingView = null;
    }
    if (sanIdView != null) {
      sanIdView.setOnClickListener(null);
      sanIdView = null;
    }
    if (messageView != null) {
      messageView.setOnClickListener(null);
      messageView = null;
    }
  }
}
