/*
 * Hosts the SNS topic container as a full-screen activity reached through the ARouter path, with
 * explode enter and exit transitions on Lollipop and above. initData looks up the fragment through
 * ARouter and places it in the layout's root container, and the back key closes the whole
 * activity.
 */
package com.fenmevik.component.newstwo.mvp.sns;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.KeyEvent;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/sns_home_activity")
public class SnsActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this block has to run
        // ahead of super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            window.setEnterTransition(new Explode());
            window.setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_sns_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // ARouter resolves the path to a fragment instance; the cast assumes that the target
        // registered at that path is a support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/sns/sns_topic_container_fragment").navigation();
        fragmentTransaction.replace(R.id.mine_rootId, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //not use to dagger
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishing directly keeps the default back handling from popping the back-stacked
        // fragment and leaving an empty container.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
