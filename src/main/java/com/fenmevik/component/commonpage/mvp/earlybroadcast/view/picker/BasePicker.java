/*
 * Builds a dialog-based picker. The constructor stacks a title, a horizontal row of picker columns
 * and a top bar in a vertical root layout, then wraps it in a Dialog placed near the top of the
 * screen. Subclasses add columns through addPicker(); it runs the optional interceptor, then
 * places each column in the row and in a tracked list. Button clicks arrive at onClick(): it
 * ignores them while any column is still scrolling, then either calls confirm() and closes, or
 * closes and notifies the listener. The static settings are read during construction, so changes
 * affect only pickers created afterwards.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorInt;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.inter.ITopBar;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.util.Util;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view.DefaultTopBar;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view.PickerView;
import com.fenmevik.component.commonsdk.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicker implements View.OnClickListener {
    /**
     * Shared by all instances: when set, every picker built afterwards gets its top bar from this
     * creator instead of DefaultTopBar.
     */
    public static IDefaultTopBarCreator topBarCreator;
    public static int backgroundColor = Color.WHITE;
    /**
     * initView() assigns this static a new 28dp left/right inset on every construction, so it
     * holds the latest picker's value.
     */
    public static Rect padding;
    // 点击对话框以外的区域时，对话框是否自动消失
    public static boolean cancelOnTouchOutside = true;
    protected Context context;
    protected LayoutInflater inflater;
    protected LinearLayout pickerContainer;

    private LinearLayout rootLayout;
    private Dialog dialog;
    private ITopBar topBar;
    /**
     * Width in dp, converted to pixels when the dialog window is created.
     */
    private int dialogWidth = 255;
    private Interceptor interceptor;
    protected OnPickerChooseListener chooseListener;
    /**
     * Used by hasSelection() to find columns still scrolling; addPickerView() can also track views
     * that are not in the container.
     */
    private final List<PickerView> pickerViews = new ArrayList<>();

    public BasePicker(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * 设置PickerView 的拦截器
     *
     * @param interceptor
     */
    protected void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * 设置背景色
     *
     * @param color int 颜色的Int值
     */
    public void setBackgroundColor(@ColorInt int color) {
        pickerContainer.setBackgroundColor(color);
    }

    /**
     * 设置内边距
     *
     * @param left   int 左边距
     * @param top    int 顶边距
     * @param right  int 右边距
     * @param bottom int 底边距
     */
    public void setPadding(int left, int top, int right, int bottom) {
        pickerContainer.setPadding(left, top, right, bottom);
    }

    /**
     * 初始化View试图
     */
    private void initView() {
        padding = new Rect((int) ViewUtil.dp2px(context,28), 0, (int) ViewUtil.dp2px(context,28), 0);
        rootLayout = new LinearLayout(context);
        rootLayout.setBackground(context.getResources().getDrawable(R.drawable.public_corner6_bg_white));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //添加标题
        addTitle();
        //添加默认的TopBar
        if (topBarCreator != null) {
            // onClick() matches only the ids btn_confirm and btn_cancel, so a custom top bar's
            // views must carry those ids to respond.
            topBar = topBarCreator.create(rootLayout);
        } else {
            topBar = new DefaultTopBar(rootLayout);
        }
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        pickerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (padding != null) {
            setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        // A value of 0 (fully transparent) leaves the container's background unset.
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
        rootLayout.addView(pickerContainer, 1);
        //绑定底部按钮
        bindTopBar();
        //设置主题
        dialog = new Dialog(context, R.style.dialog_pickerview) {
            // onCreate runs on first show, after the dialog field has been assigned, so
            // dialog.getWindow() is safe to call here.
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setLayout(Util.dp2px(getContext(), dialogWidth), WindowManager.LayoutParams.WRAP_CONTENT); //设置对话框的大小
                    dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER); //放在屏幕顶部居中
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // Pushes the dialog 181dp down from the top edge set by the TOP gravity above.
                    lp.y = (int) ViewUtil.dp2px(context, 181);
                    dialogWindow.setAttributes(lp);
                }
            }
        };
        // Read once at construction; a touch outside cancels the Dialog directly, without going
        // through onClick(), so onCancel() is not called in that case.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setContentView(rootLayout);

    }

    private void addTitle() {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dp2px(context, 53));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.TRANSPARENT);
        textView.setText("时间选择");
        textView.setTextSize(18);
        textView.setTextColor(context.getResources().getColor(R.color.public_color_4A4A4A));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rootLayout.addView(textView, 0);
    }

    /**
     * 绑定底部的TopBar
     */
    private void bindTopBar() {
        rootLayout.addView(topBar.getView(), 2);
        topBar.getCancelView().setOnClickListener(this);
        topBar.getConfirmView().setOnClickListener(this);
    }

    protected void addPickerView(PickerView pickerView) {
        pickerViews.add(pickerView);
    }

    protected PickerView addPicker(Object data, float weight) {
        PickerView<CharSequence> pickerView = new PickerView<>(context);
        pickerView.setTag(data);
        // Zero width plus weight splits the row by weight: for example, weights 1 and 2 give one
        // third and two thirds. Each column is 83dp tall.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) ViewUtil.dp2px(context, 83));
        params.weight = weight;
        pickerView.setLayoutParams(params);
        //数据设置拦截器
        if (interceptor != null) {
            interceptor.intercept(pickerView);
        }
        pickerContainer.addView(pickerView);
        addPickerView(pickerView);
        return pickerView;
    }


    /**
     * 当前是否有PickerView仍在滚动选择中
     *
     * @return
     */
    public boolean hasSelection() {
        // Scan order does not affect the result; any one scrolling column makes this return true.
        for (int i = pickerViews.size() - 1; i >= 0; i--) {
            PickerView pickerView = pickerViews.get(i);
            if (pickerView.isScrolling()) {
                return true;
            }
        }
        return false;
    }


    public void show() {
        dialog.show();
    }


    @CallSuper
    @Override
    public void onClick(View v) {
        // While a column is still settling, both buttons are ignored completely, so the user must
        // tap again once it stops.
        if (hasSelection()) return;
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            // Without a listener, confirm always proceeds. When canConfirm() returns false,
            // confirm() is skipped and the dialog stays open.
            if (chooseListener == null || chooseListener.canConfirm()) {
                confirm();
                dialog.dismiss();
            }
        } else if (id == R.id.btn_cancel) {
            // The dialog is closed before the listener hears of the cancel.
            dismiss();
            if (chooseListener != null) {
                chooseListener.onCancel();
            }
        }
    }

    /**
     * 隐藏对话框
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 确定选择器的选择值
     */
    protected abstract void confirm();

    public interface OnPickerChooseListener {
        boolean canConfirm();

        void onCancel();
    }

    /**
     * PickerView 在生成后对其进行一定的拦截操作
     */
    public interface Interceptor {
        void intercept(PickerView latestOnePicker);
    }

    /**
     * 默认topBarCreator的接口
     */
    public interface IDefaultTopBarCreator {
        ITopBar create(LinearLayout rootView);
    }
}
