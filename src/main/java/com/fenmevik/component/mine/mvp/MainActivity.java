/*
 * Host activity for the mine module: it sets explode window transitions, gives the layout to the
 * base activity, and on a fresh start places the fragment routed at "/mine/mine_fragment" into the
 * root container.
 */
package com.fenmevik.component.mine.mvp;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Content transitions exist only from Lollipop on, and requestFeature has to come before
        // the content view is set, so this runs ahead of super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition( new Explode() );
            getWindow().setExitTransition( new Explode() );
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager restores the earlier fragment on its own, so
        // adding another here would put a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // ARouter resolves the route to an instance; the cast requires that route to be registered
        // as a support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/mine/mine_fragment").navigation();
        transaction.replace(R.id.mine_rootId, fragment);
        // Because this replace is on the back stack, the first back press reverses it instead of
        // finishing the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
