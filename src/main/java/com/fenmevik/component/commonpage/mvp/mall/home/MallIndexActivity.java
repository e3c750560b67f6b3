/*
 * Hosts the points mall home screen. It sets the toolbar title and puts the fragment registered at
 * /common_page/mall_index_fragment into fragment_lay, leaving all content loading to that
 * fragment.
 */
package com.fenmevik.component.commonpage.mvp.mall.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/mall_index_activity")
public class MallIndexActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Only ARouter parameter injection is done here; no dependency graph is built for this
        // activity.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_mall_index;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("积分商城");
        //Fragment 切换
        FragmentManager supportFragmentManager=getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The route must resolve to a Fragment instance; any other result makes this line or the
        // calls below throw.
        Fragment mallIndexFragment = (Fragment) ARouter.getInstance().build("/common_page/mall_index_fragment").navigation();
        fragmentTransaction.replace(R.id.fragment_lay, mallIndexFragment);
        fragmentTransaction.commit();
        // commit only schedules the transaction, so this hint is set on the fragment before it is
        // attached.
        mallIndexFragment.setUserVisibleHint(true);
    }
}
