/*
 * Hosts the matrix list screen. It sets its layout and puts the fragment found at the route
 * "/matrix/fragment_matrix" into the container view.
 */
package com.fenmevik.component.matrix.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.matrix.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 because initData sets the layout itself with setContentView.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.matrix_activity_main);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is created through its ARouter route, so this activity never references
        // FragmentMatrix directly.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/matrix/fragment_matrix").navigation();
        transaction.replace(R.id.tv_activity_main_rootId, fragment);
        transaction.commit();
    }
}
