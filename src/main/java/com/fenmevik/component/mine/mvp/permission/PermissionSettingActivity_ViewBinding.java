/*
 * Connects PermissionSettingActivity's annotated fields and click handler to the views under a
 * given root view, and later undoes that connection. The constructor looks up each required view
 * by id, stores the five text views in the activity's fields, and gives each of the four rows a
 * debouncing click listener that forwards to onViewClicked. The row views are also kept here so
 * unbind can detach their listeners. unbind clears the activity's fields and these references, and
 * may run only once per binding.
 */
package com.fenmevik.component.mine.mvp.permission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private PermissionSettingActivity target;

    /**
     * Row views are retained only so unbind can remove their click listeners.
     */
    private View rlLocationView;
    private View rlCameraView;
    private View rlAlbumView;
    private View rlMicrophoneView;

    @UiThread
    public PermissionSettingActivity_ViewBinding(final PermissionSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or the view has a
        // different type; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_status, "field 'tvLocation'", AppCompatTextView.class);
        target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera_status, "field 'tvCamera'", AppCompatTextView.class);
        target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album_status, "field 'tvAlbum'", AppCompatTextView.class);
        target.tvMicrophone = Utils.findRequiredViewAsType(source, R.id.tv_microphone_status, "field 'tvMicrophone'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
        rlLocationView = view;
        // The debouncing listener collapses rapid repeated taps into one call of the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each row passes its own view, so onViewClicked tells the rows apart by view id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_camera, "method 'onViewClicked'");
        rlCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_album, "method 'onViewClicked'");
        rlAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_microphone, "method 'onViewClicked'");
        rlMicrophoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionSettingActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLocation = null;
        target.tvCamera = null;
        target.tvAlbum = null;
        target.tvMicrophone = null;

        // The listener is removed before the reference is dropped, so the row no longer calls into
        // the activity.
        rlLocationView.setOnClickListener(null);
        rlLocationView = null;
        rlCameraView.setOnClickListener(null);
        rlCameraView = null;
        rlAlbumView.setOnClickListener(null);
        rlAlbumView = null;
        rlMicrophoneView.setOnClickListener(null);
        rlMicrophoneView = null;
    }
}
