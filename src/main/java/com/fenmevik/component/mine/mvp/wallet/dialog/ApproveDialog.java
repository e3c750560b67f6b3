/*
 * Shows a full-window prompt inflated from dialog_approve, with a tip text and an action view.
 * Clicks reach onViewClick through ButterKnife: the close view dismisses the dialog, and the
 * action view is passed to the listener given to setItemClickListener. setTexts can replace both
 * texts after construction.
 */
package com.fenmevik.component.mine.mvp.wallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmevik.component.mine.R;

public class ApproveDialog extends Dialog {


    private TextView tipView, goApproveView;

    private ApproveItemClickListener itemClickListener;

    public interface ApproveItemClickListener {
        void onApproveClick(View view);
    }


    public ApproveDialog(@NonNull Context context) {
        this(context, -1);
    }

    public ApproveDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.FullScreenDialog);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_approve, null);
        // Wires the @OnClick handler to the close and action views. The text views are looked up
        // separately below.
        ButterKnife.bind(this, view);
        Window window = this.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams;
        if (window != null && (layoutParams = window.getAttributes()) != null) {
            // MATCH_PARENT both ways, so the dialog fills the window.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // Back presses and outside touches do not close the dialog, so the user leaves through the
        // close view.
        setCancelable(false);
        tipView = view.findViewById(R.id.tip_approve);
        goApproveView = view.findViewById(R.id.go_approve);
    }

    @OnClick({R.id.close, R.id.go_approve})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();

        } else if (id == R.id.go_approve) {
            // With no listener set, tapping the action view does nothing, and the dialog stays
            // open.
            if (itemClickListener != null)
                itemClickListener.onApproveClick(view);
        }
    }


    /**
     * A null or empty argument keeps the current text. For example, setTexts(null, "Go") changes
     * only the action label.
     */
    public void setTexts(String tip, String goText) {
        if (!TextUtils.isEmpty(tip)) {
            tipView.setText(tip);
        }
        if (!TextUtils.isEmpty(goText)) {
            goApproveView.setText(goText);
        }
    }

    public void setItemClickListener(ApproveItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
