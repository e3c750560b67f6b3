/*
 * Shows message prompts for the mall pages as a service that callers reach through the router path
 * instead of by class. Each call builds a new MallCustomDialog, sets its text and buttons through
 * chained calls, and shows it with the support fragment manager of the given context. That context
 * must be a FragmentActivity, or the cast throws ClassCastException before anything is shown.
 */
package com.fenmevik.component.commonpage.mvp.mall.service;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.mall.widget.dialog.MallCustomDialog;
import com.fenmevik.component.commonpage.mvp.mall.widget.dialog.OnMultiActionClickListener;
import com.fenmevik.component.commonservice.commonpage.mall.ClickResponse;
import com.fenmevik.component.commonservice.commonpage.mall.MallDialogService;
import com.qmuiteam.qmui.R;

@Route(path = "/common_page/service/mall_dialog", name = "商城dialog提示窗")
public class MallDialogServiceImpl implements MallDialogService {
    public static final int dialogTheme = R.style.QMUI_Dialog;


    @Override
    public void init(Context context) {
        // Fills any router-injected fields of this service instance when the router sets it up.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void showDialog(int type, String msg, boolean singleButton, Context context) {
        MallCustomDialog mallCustomDialog = new MallCustomDialog();
        mallCustomDialog.setContent(msg).addAction("知道了", "#444444", new OnMultiActionClickListener() {
            @Override
            public void onAction(Dialog dialog, int position) {
                // The dialog passed in is the window that MallCustomDialog builds, so this closes
                // the prompt.
                dialog.dismiss();
            }
        }).show(((FragmentActivity) context).getSupportFragmentManager(), "MallCustomDialog");
    }

    @Override
    public void showDialogWithClick(String msg, Context context, ClickResponse clickResponse) {
        MallCustomDialog mallCustomDialog = new MallCustomDialog();
        // Buttons appear left to right in the order they are added, so the grey cancel button
        // comes first and gets position 0.
        mallCustomDialog.setContent(msg).addAction("取消", "#9B9B9B", new OnMultiActionClickListener() {
            @Override
            public void onAction(Dialog dialog, int position) {
                dialog.dismiss();
            }
        }).addAction("继续", "#444444", new OnMultiActionClickListener() {
            @Override
            public void onAction(Dialog dialog, int position) {
                // clickResponse may be null; the continue button then only closes the dialog.
                if (clickResponse != null) {
                    clickResponse.onClick();
                }
                // This closes through the fragment captured from the enclosing method rather than
                // the passed Dialog, so the fragment is taken down along with its window.
                mallCustomDialog.dismiss();
            }
        }).show(((FragmentActivity) context).getSupportFragmentManager(), "MallCustomDialog");
    }

}
