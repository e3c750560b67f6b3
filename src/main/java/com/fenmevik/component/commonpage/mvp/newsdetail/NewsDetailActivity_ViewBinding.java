/*
 * Connects NewsDetailActivity's bound fields and click handlers to the views under a source view.
 * The constructor looks up each id, casts the typed fields, and gives eight clickable views a
 * debouncing listener that forwards to onViewClicked. Each of those views is kept in a field,
 * including the four share buttons that have no activity field, so unbind can detach their
 * listeners later. unbind clears the activity's fields and the stored views; a second call throws
 * because target is already null.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View viewPublicToolbarMenu;

  private View viewPublicToolbarAction;

  private View viewAudioStatus;

  private View viewAudioFold;

  private View viewShareQq;

  private View viewShareWechat;

  private View viewShareWechatMoments;

  private View viewShareSinaweibo;

  /**
   * Must run on the UI thread. Any required id missing under source makes the Utils lookup throw
   * IllegalStateException, naming the field or method in the given description.
   */
  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one step; the description string
    // appears only in the error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // This view is both a field and a click source, so it is looked up once, then cast, stored for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    viewPublicToolbarMenu = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_action, "field 'mAudioSwitch' and method 'onViewClicked'");
    target.mAudioSwitch = Utils.castView(view, R.id.public_toolbar_action, "field 'mAudioSwitch'", AppCompatImageView.class);
    viewPublicToolbarAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'mCurrentTime'", AppCompatTextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.audio_status, "field 'audioStatus' and method 'onViewClicked'");
    target.audioStatus = Utils.castView(view, R.id.audio_status, "field 'audioStatus'", AppCompatImageView.class);
    viewAudioStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.audioContainer = Utils.findRequiredViewAsType(source, R.id.audio_container, "field 'audioContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.audio_fold, "field 'audioFold' and method 'onViewClicked'");
    target.audioFold = Utils.castView(view, R.id.audio_fold, "field 'audioFold'", AppCompatImageView.class);
    viewAudioFold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Share buttons have no activity field. They are only found, stored for unbind and given
    // listeners.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_moments, "method 'onViewClicked'");
    viewShareWechatMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sinaweibo, "method 'onViewClicked'");
    viewShareSinaweibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once. It sets target to null first, so a second call fails at the check
   * above.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loadingLayout = null;
    target.publicToolbarMenu = null;
    target.mAudioSwitch = null;
    target.mCurrentTime = null;
    target.mTotalTime = null;
    target.audioStatus = null;
    target.audioContainer = null;
    target.audioFold = null;

    // Each stored view loses its click listener before its reference is dropped, so clicks no
    // longer reach the activity.
    viewPublicToolbarMenu.setOnClickListener(null);
    viewPublicToolbarMenu = null;
    viewPublicToolbarAction.setOnClickListener(null);
    viewPublicToolbarAction = null;
    viewAudioStatus.setOnClickListener(null);
    viewAudioStatus = null;
    viewAudioFold.setOnClickListener(null);
    viewAudioFold = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareWechatMoments.setOnClickListener(null);
    viewShareWechatMoments = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareSinaweibo.setOnClickListener(null);
    viewShareSinaweibo = null;
  }
}
