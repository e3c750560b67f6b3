/*
 * Connects the detail activity's views and click handlers. The constructor looks up each required
 * view under the source, which is the window's decor view in the one-argument form, and stores it
 * in the activity's field. The play icon and the hide view get debounced listeners that forward to
 * the activity's onClick. unbind undoes all of this once, clearing the fields and listeners, and
 * throws if it is called a second time.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

/**
 * FloatMp3DetailActivity's ViewBinding.
 *
 * @see FloatMp3DetailActivity
 */
public class FloatMp3DetailActivity_ViewBinding implements Unbinder {

    private FloatMp3DetailActivity target;

    private View mp3DetailPlayIconView;
    private View mp3DetailHideView;

    @UiThread
    public FloatMp3DetailActivity_ViewBinding(FloatMp3DetailActivity target) {
        // Searches the activity's whole window, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FloatMp3DetailActivity_ViewBinding(final FloatMp3DetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception quoting the given description if the id is missing or
        // the view has another type.
        target.mp3_detail_title = Utils.findRequiredViewAsType(source, R.id.mp3_detail_title, "field 'mp3_detail_title'", TextView.class);
        target.mp3_detail_pic = Utils.findRequiredViewAsType(source, R.id.mp3_detail_pic, "field 'mp3_detail_pic'", ImageView.class);
        target.mp3_detail_bgImg = Utils.findRequiredViewAsType(source, R.id.mp3_detail_bgImg, "field 'mp3_detail_bgImg'", ImageView.class);
        target.mp3_detail_bgImg_cover = Utils.findRequiredViewAsType(source, R.id.mp3_detail_bgImg_cover, "field 'mp3_detail_bgImg_cover'", ImageView.class);
        target.seek_time_current_position = Utils.findRequiredViewAsType(source, R.id.seek_time_current_position, "field 'seek_time_current_position'", TextView.class);
        target.seek_time_duration = Utils.findRequiredViewAsType(source, R.id.seek_time_duration, "field 'seek_time_duration'", TextView.class);
        target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
        // Found as a plain View first because it needs both a click listener and the typed field.
        // The reference is kept so that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.mp3_detail_play_icon, "field 'mp3_detail_play_icon' and method 'onClick'");
        target.mp3_detail_play_icon = Utils.castView(view, R.id.mp3_detail_play_icon, "field 'mp3_detail_play_icon'", ImageView.class);
        mp3DetailPlayIconView = view;
        // The debouncing listener ignores clicks until it re-enables itself, so taps landing
        // together reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.seek_bar_root = Utils.findRequiredViewAsType(source, R.id.seek_bar_root, "field 'seek_bar_root'", LinearLayout.class);
        // This view has no field in the activity; only its listener is attached, and the reference
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.mp3_detail_hide, "method 'onClick'");
        mp3DetailHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FloatMp3DetailActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mp3_detail_title = null;
        target.mp3_detail_pic = null;
        target.mp3_detail_bgImg = null;
        target.mp3_detail_bgImg_cover = null;
        target.seek_time_current_position = null;
        target.seek_time_duration = null;
        target.seek_bar = null;
        target.mp3_detail_play_icon = null;
        target.seek_bar_root = null;

        // Removing the listeners releases the views' references to the activity.
        mp3DetailPlayIconView.setOnClickListener(null);
        mp3DetailPlayIconView = null;
        mp3DetailHideView.setOnClickListener(null);
        mp3DetailHideView = null;
    }
}
