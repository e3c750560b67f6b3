/*
 * Hosts the order list screen. It sets the toolbar title, obtains the fragment registered at the
 * order-list route through ARouter, puts it into fragment_lay, and then marks it user-visible
 * right after committing.
 */
package com.fenmevik.component.commonpage.mvp.mall.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/order_list_activity")
public class OrderListActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("我的订单");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // navigation returns an Object; the cast requires a support Fragment to be registered at
        // this route.
        Fragment orderList = (Fragment) ARouter.getInstance().build("/common_page/order_list_fragment").navigation();

        fragmentTransaction.replace(R.id.fragment_lay, orderList);
        // commit is asynchronous, so the fragment may not yet be attached when the next line runs.
        fragmentTransaction.commit();

        // Sets the visibility hint directly on the routed fragment instance, outside any
        // transaction.
        orderList.setUserVisibleHint(true);
    }
}
