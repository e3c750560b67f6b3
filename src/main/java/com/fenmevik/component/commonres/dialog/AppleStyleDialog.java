/*
 * Confirmation dialog with a title, a message and cancel/confirm buttons, shown full screen by the
 * base class. The base constructor calls initWindow, which finds the views and wires the clicks
 * before this constructor's body runs. Taps go to a NormalFullDialogOnClickListener and never
 * dismiss the dialog themselves.
 */
package com.fenmevik.component.commonres.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.utils.ViewUtil;

public class AppleStyleDialog extends NormalFullDialog implements View.OnClickListener{

    /**
     * These are assigned in initWindow while the superclass constructor is still running, so
     * giving them initializers here would overwrite the found views afterwards.
     */
    private TextView cancelButton;//取消按钮
    private TextView affirmButton;//确认按钮
    private TextView messageView;//显示内容
    private TextView titleView;   //标题
    private NormalFullDialogOnClickListener clickListener;
    public AppleStyleDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        // createContentView always returns a view, so this id is not used.
        return 0;
    }

    @Override
    public View createContentView() {
       return LayoutInflater.from(getContext()).inflate(R.layout.dialog_appstyle,null);
    }

    @Override
    protected void initWindow(Context context) {
        super.initWindow(context);
        cancelButton = findViewById(R.id.dialog_cancle);
        affirmButton = findViewById(R.id.dialog_affirm);
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_msg);
        cancelButton.setOnClickListener(this);
        affirmButton.setOnClickListener(this);
        // Back presses cannot close the dialog, so the click listener has to dismiss it.
        setCancelable(false);
    }


    /**
     * 设置事件监听器
     * @param clickListener
     */
    public void setOnClickListener(NormalFullDialogOnClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * 显示内容
     * @param message
     */
    public void setMessage(String message){
        // Null or empty text is ignored and leaves the current message in place.
        if(!TextUtils.isEmpty(message))
            messageView.setText(message);
    }

    /**
     * 显示标题
     * @param titleName
     */
    public void showTitle(String titleName){
        titleView.setText(titleName);
        titleView.setVisibility(View.VISIBLE);
        // The cast requires the message view to sit in a LinearLayout; its top margin is cleared
        // once the title is shown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageView.getLayoutParams();
        layoutParams.topMargin = (int)ViewUtil.dp2px(context,0);
        messageView.setLayoutParams(layoutParams);
    }
    @Override
    public void onClick(View v) {
        if(clickListener == null){
            return;
        }
        int id = v.getId();
        if(id == R.id.dialog_cancle){
            clickListener.onCancel(v);
        }else if(id == R.id.dialog_affirm){
            clickListener.onConfirm(v);
        }

    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    public TextView getMessageView() {
        return messageView;
    }
}
