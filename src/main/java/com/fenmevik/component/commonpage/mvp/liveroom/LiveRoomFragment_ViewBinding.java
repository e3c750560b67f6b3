/*
 * Binds the live-room fragment's layout to its fields and clicks, using the same ids, fields and
 * listeners as the activity binding. The constructor finds each view under source and stores it on
 * the fragment. It also wires five clickable views to target.onClick through debouncing listeners
 * and keeps private references to them. unbind nulls every field, detaches those listeners and may
 * run only once. The binding must be made on the UI thread, after the fragment's layout has been
 * inflated.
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

public class LiveRoomFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it as its only-once guard.
     */
    private LiveRoomFragment target;

    /**
     * These five fields hold the clickable views, so their listeners can still be removed after
     * the fragment's own references are cleared.
     */
    private View shopFloatImgView;

    private View voteView;

    private View lotteryView;

    private View closeView;

    private View shopDownView;

    @UiThread
    public LiveRoomFragment_ViewBinding(final LiveRoomFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // from source or the view has another class, so the layout must contain every id listed
        // here.
        target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", EasyControlPlayerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'titleTextView'", TextView.class);
        target.videoCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'videoCover'", ImageView.class);
        // Clickable views are found as a plain View, cast separately for the typed field, then
        // kept and given a listener; the local view is reused for all five.
        view = Utils.findRequiredView(source, R.id.shop_float_imgId, "field 'floatImageView' and method 'onClick'");
        target.floatImageView = Utils.castView(view, R.id.shop_float_imgId, "field 'floatImageView'", ImageView.class);
        shopFloatImgView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one is
        // released. It then passes the tapped view v to the fragment's single onClick.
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
        // mScrollLayout is bound between clickable views; lookup order does not matter, because
        // each id is found independently in source.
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
        // Bound as an untyped View, so any view class with this id is accepted.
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
        LiveRoomFragment target = this.target;
        // Calling unbind twice throws here, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above fails on any later call.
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

        // Listeners are removed so the views no longer hold the anonymous listener objects, and
        // through them the fragment. These fields are set whenever the constructor completed.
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
