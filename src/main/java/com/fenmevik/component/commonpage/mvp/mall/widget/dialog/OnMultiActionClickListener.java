/*
 * Callback through which MallCustomDialog reports a button click, passing the dialog and the
 * button's index.
 */
package com.fenmevik.component.commonpage.mvp.mall.widget.dialog;

import android.app.Dialog;

public interface OnMultiActionClickListener {

    /**
     * 动作被点击时的回调
     *
     * @param position 该动作按钮在对话框显示的文字列表中的位置
     */
    void onAction(Dialog dialog, int position);

}
