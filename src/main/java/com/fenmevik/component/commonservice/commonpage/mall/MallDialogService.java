/*
 * Declares an IProvider service that shows prompt dialogs in a Context: one is built from a
 * status, a message and a response flag, and one reports a click through ClickResponse.
 */
package com.fenmevik.component.commonservice.commonpage.mall;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MallDialogService extends IProvider {
    /**
     * 通用提示框
     */
    void showDialog(int status, String msg, boolean isResponse, Context context);
    /**
     * 提示框有点击事件
     */
    void showDialogWithClick(String msg, Context context, ClickResponse clickResponse);
}
