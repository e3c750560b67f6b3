/*
 * A non-cancelable DialogFragment that shows an optional title and tip text above cancel and
 * confirm buttons, centered in a wrap-content window with a transparent background. Callers must
 * set the title and tip before the view is created, because onCreateView reads them once through
 * bindViews and later setter calls do not refresh a shown dialog. The confirm listener is read at
 * click time, so it can be set at any point before the click. Confirm runs that listener, if one
 * is set, and then dismisses; cancel only dismisses.
 */
package com.fenmevik.component.commonpage.shortcut.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;

public class ShortcutPermissionTipDialog extends DialogFragment {

    /**
     * These are plain fields, not fragment arguments, so a fragment the system recreates starts
     * with both null and both text views hidden.
     */
    private CharSequence title, contentTip;

    private Button cancelButton, confirmButton;

    private View.OnClickListener confirmClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_shortcut_permission_tip, container, false);
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View rootView) {
        cancelButton = (Button) rootView.findViewById(R.id.btn_cancel);
        confirmButton = (Button) rootView.findViewById(R.id.btn_confirm);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);

        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        // A null or empty text hides its view with GONE, so the layout collapses instead of
        // leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }

        TextView tvTip = (TextView) rootView.findViewById(R.id.tv_content_tip);
        if (TextUtils.isEmpty(contentTip)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setText(contentTip);
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog attached; with no listener
     * set, confirm behaves exactly like cancel.
     */
    private void onConfirmClick(View v) {
        if (confirmClickListener != null) {
            confirmClickListener.onClick(v);
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so only the two buttons can
        // dismiss it.
        setCancelable(false);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // WRAP_CONTENT in both directions, together with the transparent background, lets
                // the inflated layout's own size and shape show instead of the default dialog
                // frame.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void setOnConfirmClickListener(View.OnClickListener onClickListener) {
        this.confirmClickListener = onClickListener;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setContentTip(CharSequence contentTip) {
        this.contentTip = contentTip;
    }
}
