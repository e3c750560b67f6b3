/*
 * Hosts one screen whose content is a fragment fetched through ARouter by route path and placed
 * into the layout's fragment container. On Lollipop and newer it turns on window content
 * transitions, with explode animations for entering and exiting, before the base activity's own
 * creation runs. initView supplies the layout id, and initData swaps in the routed fragment. Every
 * resource lookup first applies AutoSize's density adjustment.
 */
package com.fenmevik.component.newstwo.main;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.autosize.AutoSizeCompat;

public class MainActivity extends BaseActivity {

    private Fragment navigationFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The feature is requested before super.onCreate because a window feature must be
        // requested before any content is added to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS); //开启transition功能
            getWindow().setEnterTransition(new Explode());//定义 进入时 打开动画
            getWindow().setExitTransition(new Explode());// 退出时 关闭动画
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction =  getSupportFragmentManager().beginTransaction();

        // The route path resolves to a fragment instance, which is cast and kept in the field.
        navigationFragment = (Fragment) ARouter.getInstance()
                .build("/news/news_navigation_fragment")
                .navigation();
        // replace clears whatever already sits in the container, so only the routed fragment is
        // shown.
        fragmentTransaction.replace(R.id.fragment_lay, navigationFragment);

        fragmentTransaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public Resources getResources() {
        // The density is adapted on each call, so every resource read goes through the adjusted
        // scale.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }
}
