/*
 * Centred, wrap-size dialog fragment whose text and buttons are set by chained calls before it is
 * shown. setContent and addAction only store values in fields; onCreateDialog reads them when the
 * fragment builds its window, so they must be called before show. Each stored action becomes one
 * equal-width button that sends its listener the Dialog and the button's index. An instance
 * rebuilt from saved state dismisses itself, because none of these fields are saved.
 */
package com.fenmevik.component.commonpage.mvp.mall.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.mall.widget.dialog.entity.ActionBean;

import java.util.LinkedList;
import java.util.List;

public class MallCustomDialog extends AppCompatDialogFragment {
    /**
     * Empty or null hides the title view, and no method shown here assigns it.
     */
    private String title;
    private String content;
    /**
     * List order is button order, and each action's index in it is the position its listener
     * receives.
     */
    private List<ActionBean> actions = new LinkedList<>();

    /**
     * Returns this so that addAction and show can be chained. Null or empty content hides the
     * content view.
     */
    public MallCustomDialog setContent(String content){
        this.content = content;
        return this;
    }

    /**
     * The color is only parsed when the dialog is built, so a string Color.parseColor rejects,
     * such as "444444" without the '#', throws then rather than here.
     */
    public MallCustomDialog addAction(String actionName,String color,OnMultiActionClickListener listener){
        ActionBean actionBean = new ActionBean();
        actionBean.setColor(color);
        actionBean.setActionName(actionName);
        actionBean.setListener(listener);
        actions.add(actionBean);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content and actions (whose listeners cannot be saved) live only in this instance, so one
        // that the system rebuilds from saved state would show empty with no button; it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(),R.style.MyDialogForDialogFragment);
        dialog.setContentView(R.layout.commonpage_dialog_goods_buy);
        // Only a button click closes the dialog from inside; a touch outside it does nothing.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attr = window.getAttributes();
        // Both sizes follow the layout's content instead of the style's defaults, and the gravity
        // set above centres the result on screen.
        attr.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        TextView titleTextView = (TextView) dialog.findViewById(R.id.title);
        if(TextUtils.isEmpty(title)){
            titleTextView.setVisibility(View.GONE);
        }else{
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        TextView contentTextView = (TextView) dialog.findViewById(R.id.content);
        if(TextUtils.isEmpty(content)){
            contentTextView.setVisibility(View.GONE);
        }else{
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(content);
        }
        LinearLayout actionsLayout = (LinearLayout) dialog.findViewById(R.id.actionsLayout);
        int size = actions.size();
        for (int i = 0;i < size;i++){
            ActionBean action = actions.get(i);
            final int position = i;
            AppCompatTextView actionTextView = new AppCompatTextView(dialog.getContext());
            // Width 0 with weight 1 shares the row equally. For example, two actions each get half
            // the width and three actions each get a third.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,1);
            actionTextView.setLayoutParams(params);
            actionTextView.setGravity(Gravity.CENTER);
            actionTextView.setBackgroundResource(R.drawable.public_border);
            actionTextView.setTextColor(Color.parseColor(action.getColor()));
            actionTextView.setTextSize(16);
            // An empty or null name leaves the button with no text, though it still takes its
            // share of the row and can be clicked.
            if(!TextUtils.isEmpty(action.getActionName())){
                actionTextView.setText(action.getActionName());
            }
            actionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so every action needs one. It
                    // decides whether the dialog closes.
                    action.getListener().onAction(dialog, position);
                }
            });
            actionsLayout.addView(actionTextView);
        }
        return dialog;
    }



}
