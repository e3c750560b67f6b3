/*
 * Confirmation dialog with cancel and confirm buttons, whose content view is inflated from its own
 * layout. Both buttons report to this dialog's onClick, which forwards the tap to a listener
 * supplied by the caller, chosen by button id. Setting the listener is optional; without one, taps
 * do nothing.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.newstwo.R;

public class FactTipsDialog extends NormalFullDialog implements View.OnClickListener {
    private TextView affirmView;
    private TextView cancelView;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_fact_tips, null);
    }

    public FactTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initWindow(Context context) {
        super.initWindow(context);

        cancelView = findViewById(R.id.dialog_fact_tips_cancle);
        affirmView = findViewById(R.id.dialog_fact_tips_affirm);

        // Both buttons go through this class's onClick rather than straight to the external
        // listener, so the listener can be set or replaced after the dialog is built.
        cancelView.setOnClickListener(this);
        affirmView .setOnClickListener(this);

    }

    private NormalFullDialogOnClickListener listener;
    public void setOnClickListener(NormalFullDialogOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if(listener==null){
            return;
        }
        // Ids other than the two buttons fall through both branches and are ignored.
        int id = view.getId();
        if(id == R.id.dialog_fact_tips_cancle){
            listener.onCancel(view);
        }else if(id == R.id.dialog_fact_tips_affirm){
            listener.onConfirm(view);
        }
    }
}
