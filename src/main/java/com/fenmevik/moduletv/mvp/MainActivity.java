/*
 * Hosts the TV module's main screen: initView supplies the layout, and initData uses ARouter to
 * look up the fragment registered at /tv/tv_fragment and swaps it into the root container.
 */
package com.fenmevik.moduletv.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduletv.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tv_activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.tv_activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The ARouter lookup returns an Object, so the cast needs the route to resolve to a
        // support Fragment; commit schedules the replace rather than running it at once.
        Fragment tvFragment = (Fragment) ARouter.getInstance().
                build("/tv/tv_fragment").navigation();
        transaction.replace(R.id.tv_activity_main_rootId, tvFragment);
        transaction.commit();

    }
}
