/*
 * Looks up the live shop screen's views inside the given root view, stores them in the activity's
 * fields, and sends clicks on eleven of them to the activity's single onClick method; unbind
 * reverses all of this. Each clickable view is also kept in a field of this class, so unbind can
 * still remove its listener after the activity's fields have been nulled. Every lookup is a
 * required find, so a missing id or a view of the wrong class throws here at construction instead
 * of failing later.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedShowAnimView;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.jzvideoplayer.DouShortVideoLiveView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is also how a second
   * unbind is detected.
   */
  private LiveShopActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; each ...ClickView field below
   * follows the same pattern.
   */
  private View commentClickView;

  private View likeClickView;

  private View backClickView;

  private View closeClickView;

  private View shareClickView;

  private View shopClickView;

  private View gifClickView;

  private View voteClickView;

  private View redWarClickView;

  private View rootClickView;

  private View shopDownClickView;

  @UiThread
  public LiveShopActivity_ViewBinding(LiveShopActivity target, View source) {
    this.target = target;

    // Views without a click handler use findRequiredViewAsType, which finds the view and checks
    // its class in one step.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoView'", DouShortVideoLiveView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // into the field, remembered in a ...ClickView field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    // castView checks the already found view against the field's type and throws with the given
    // description if the class does not match.
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    commentClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run, so
    // a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eleven listeners call the same target method with the clicked view, so the
        // activity's onClick receives the view it has to tell apart.
        target.onClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'onClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backId, "field 'backId' and method 'onClick'");
    target.backId = Utils.castView(view, R.id.backId, "field 'backId'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'iv_shop' and method 'onClick'");
    target.iv_shop = Utils.castView(view, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The view with id iv_gif goes into the field named iv_siv_gifhop; the description strings use
    // the field name, so errors will mention that name rather than the id.
    view = Utils.findRequiredView(source, R.id.iv_gif, "field 'iv_siv_gifhop' and method 'onClick'");
    target.iv_siv_gifhop = Utils.castView(view, R.id.iv_gif, "field 'iv_siv_gifhop'", ImageView.class);
    gifClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote, "field 'iv_vote' and method 'onClick'");
    target.iv_vote = Utils.castView(view, R.id.iv_vote, "field 'iv_vote'", ImageView.class);
    voteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.red_war_tv, "field 'redWarTextView' and method 'onClick'");
    target.redWarTextView = Utils.castView(view, R.id.red_war_tv, "field 'redWarTextView'", TextView.class);
    redWarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.redShowAnimView = Utils.findRequiredViewAsType(source, R.id.red_show_anim_view, "field 'redShowAnimView'", RedShowAnimView.class);
    // The root frame is clickable too and sends its taps to the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.fl_root, "field 'fl_root' and method 'onClick'");
    target.fl_root = Utils.castView(view, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The scroll layout, bar and scroll container are type-checked but get no listener, so unbind
    // has no listener to remove for them.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    target.ll_scrollLayout = Utils.findRequiredViewAsType(source, R.id.ll_scrollLayout, "field 'll_scrollLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_down, "field 'iv_shop_down' and method 'onClick'");
    target.iv_shop_down = Utils.castView(view, R.id.iv_shop_down, "field 'iv_shop_down'", ImageView.class);
    shopDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // view_status is stored as a plain View, so only its presence is checked, not its class.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.blur_thumb_imgId, "field 'blurImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShopActivity target = this.target;
    // Guards against a second unbind: the target is taken and cleared before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree after unbinding.
    target.videoView = null;
    target.rv_comment = null;
    target.tv_comment = null;
    target.tv_title = null;
    target.iv_like = null;
    target.backId = null;
    target.iv_close = null;
    target.iv_share = null;
    target.iv_shop = null;
    target.iv_siv_gifhop = null;
    target.iv_vote = null;
    target.tv_num = null;
    target.tv_like_num = null;
    target.redWarTextView = null;
    target.redShowAnimView = null;
    target.fl_root = null;
    target.mScrollLayout = null;
    target.rl_bar = null;
    target.ll_scrollLayout = null;
    target.iv_shop_down = null;
    target.view_status = null;
    target.webView = null;
    target.refreshLayout = null;
    target.blurImageView = null;

    // Listeners are removed through the saved views, because the activity's fields were just
    // nulled; each saved reference is then dropped in turn.
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    gifClickView.setOnClickListener(null);
    gifClickView = null;
    voteClickView.setOnClickListener(null);
    voteClickView = null;
    redWarClickView.setOnClickListener(null);
    redWarClickView = null;
    rootClickView.setOnClickListener(null);
    rootClickView = null;
    shopDownClickView.setOnClickListener(null);
    shopDownClickView = null;
  }
}
