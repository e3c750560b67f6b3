/*
 * Binds the live-room activity's layout to its fields and click handling. The constructor looks up
 * each view in source by resource id and stores it on the target. For five of those views it also
 * keeps a private reference and installs a debouncing listener that forwards to target.onClick.
 * unbind undoes this by nulling every target field and detaching the five listeners, and it may
 * run only once per binding. Construction must happen on the UI thread, after the layout holding
 * all these ids is inflated, because any missing id or wrong view type throws.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.widget.HeaderViewPager;
import com.widget.video.player.view.EasyControlPlayerView;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private LiveRoomActivity target;

  /**
   * The clickable views are kept here, apart from the target's typed fields, so unbind can still
   * detach their listeners after the target's fields are nulled.
   */
  private View shopFloatImgView;

  private View voteView;

  private View lotteryView;

  private View closeView;

  private View shopDownView;

  @UiThread
  public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text only feeds that error message.
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", EasyControlPlayerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'titleTextView'", TextView.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'videoCover'", ImageView.class);
    // Clickable views are first found as a plain View, cast for the typed field, then remembered
    // and wired; the same local is reused for all five.
    view = Utils.findRequiredView(source, R.id.shop_float_imgId, "field 'floatImageView' and method 'onClick'");
    target.floatImageView = Utils.castView(view, R.id.shop_float_imgId, "field 'floatImageView'", ImageView.class);
    shopFloatImgView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // released, so a fast double tap calls onClick once. Every wired view shares the same
    // target.onClick, which receives the tapped view v to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote, "field 'iv_vote' and method 'onClick'");
    target.iv_vote = Utils.castView(view, R.id.iv_vote, "field 'iv_vote'", ImageView.class);
    voteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lotteryt, "field 'iv_lotteryt' and method 'onClick'");
    target.iv_lotteryt = Utils.castView(view, R.id.iv_lotteryt, "field 'iv_lotteryt'", ImageView.class);
    lotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", ScrollLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view_status is kept as a plain View because no cast is requested.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_down, "field 'iv_shop_down' and method 'onClick'");
    target.iv_shop_down = Utils.castView(view, R.id.iv_shop_down, "field 'iv_shop_down'", ImageView.class);
    shopDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.ll_scrollLayout = Utils.findRequiredViewAsType(source, R.id.ll_scrollLayout, "field 'll_scrollLayout'", RelativeLayout.class);
    target.ll_live_room = Utils.findRequiredViewAsType(source, R.id.ll_live_room, "field 'll_live_room'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity target = this.target;
    // A second unbind call throws here instead of nulling fields on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer references the activity.
    this.target = null;

    target.scrollableLayout = null;
    target.viewStub = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.loadingLayout = null;
    target.activityDetailPlayer = null;
    target.videoPlayer = null;
    target.titleTextView = null;
    target.videoCover = null;
    target.floatImageView = null;
    target.iv_vote = null;
    target.iv_lotteryt = null;
    target.mScrollLayout = null;
    target.iv_close = null;
    target.view_status = null;
    target.rl_bar = null;
    target.iv_shop_down = null;
    target.webView = null;
    target.ll_scrollLayout = null;
    target.ll_live_room = null;

    // Removing the listeners drops the anonymous classes that capture target, so the detached
    // views stop pointing back at the activity. The stored views are non-null here, because the
    // constructor either set all five or threw.
    shopFloatImgView.setOnClickListener(null);
    shopFloatImgView = null;
    voteView.setOnClickListener(null);
    voteView = null;
    lotteryView.setOnClickListener(null);
    lotteryView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shopDownView.setOnClickListener(null);
    shopDownView = null;
  }
}
