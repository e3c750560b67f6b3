/*
 * Shows the code from a completed mall order along with its usage notes, and offers a button that
 * copies the code. setupActivityComponent injects the two router extras, initView supplies the
 * layout, and initData fills the views. initData reads ticketCode and remark, so the injection
 * must already have happened when it runs.
 */
package com.fenmevik.component.commonpage.mvp.mall.completeorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/complete_order_activity")
public class CompleteOrderActivity extends BaseActivity {
    @Autowired(name = "ticket_code")
    String ticketCode;

    @Autowired(name = "remark")
    String remark;

    @BindView(R2.id.ticket_code)
    TextView tvTicketCode;
    @BindView(R2.id.ticket_code_copy)
    TextView copy;
    @BindView(R2.id.instructions)
    TextView instructions;

    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Sets ticketCode and remark from the Intent extras through the router's injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_complete_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("");
        // A null or empty code shows a hint to follow the usage notes below and hides the copy
        // button. Otherwise the code is shown after a label, and the button becomes visible.
        if (TextUtils.isEmpty(ticketCode)) {
            tvTicketCode.setText("请查看下方使用说明进行使用");
            copy.setVisibility(View.GONE);
        } else {
            tvTicketCode.setText("您的券码：" + ticketCode);
            copy.setVisibility(View.VISIBLE);
        }
        // A null remark leaves the instructions area blank.
        instructions.setText(remark);
        copy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The copy button is visible only when ticketCode is non-empty, so the copied text
                // is the code on screen.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(ticketCode);
                ToastUtils.show("复制成功");
            }
        });
    }
}
