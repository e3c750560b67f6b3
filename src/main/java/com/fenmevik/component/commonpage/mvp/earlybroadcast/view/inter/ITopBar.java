package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.inter;

import android.view.View;

/**
 * BasePicker dispatches clicks by view id, so the cancel and confirm views must carry
 * R.id.btn_cancel and R.id.btn_confirm.
 */
public interface ITopBar {
    /**
     * 获取titleBar的View
     *
     * @return View
     */
    View getView();

    /**
     * 获取当前的CancelView
     *
     * @return View
     */
    View getCancelView();

    /**
     * 获取当前的ConfirmView
     *
     * @return View
     */
    View getConfirmView();
}
