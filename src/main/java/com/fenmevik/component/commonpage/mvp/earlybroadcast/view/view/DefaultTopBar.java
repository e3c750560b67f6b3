package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.inter.ITopBar;

/**
 * The picker's button row: 取消 (btn_cancel) and 确定 (btn_confirm).
 */
public class DefaultTopBar implements ITopBar {
    private final View view;

    public DefaultTopBar(LinearLayout rootView) {
        view = LayoutInflater.from(rootView.getContext()).inflate(R.layout.commonpage_picker_topbar, rootView, false);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public View getCancelView() {
        return view.findViewById(R.id.btn_cancel);
    }

    @Override
    public View getConfirmView() {
        return view.findViewById(R.id.btn_confirm);
    }
}
