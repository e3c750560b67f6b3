/*
 * Hosts the mine page. On Lollipop and later it turns on content transitions with an Explode
 * effect. BaseActivity then inflates the layout returned by initView. initData places the fragment
 * built from the "/mine/mine_fragment" route into that layout. The activity finishes itself on
 * back press and whenever the tagged home-tab-switch event arrives on the main thread.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.HomeTabSwitchEvent;
import com.fenmevik.component.mine.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/mine/mine_activity")
public class MineActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before any content view is set, so this block runs
        // ahead of super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置允许使用transitions
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            // 设置Explode效果
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On recreation the fragment manager restores the fragment it already holds, so returning
        // here avoids stacking a second copy.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/mine/mine_fragment").navigation();
        fragmentTransaction.replace(R.id.mine_rootId, fragment);
        // The transaction goes on the back stack, so super.onBackPressed pops it first. The
        // explicit finish below still closes the activity on that same press.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only events posted with exactly this tag reach this method, and it runs on the main thread
     * so finish can be called directly.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "news/news_home_menu_tab_switch")
    public void onHomeTabSwitch(HomeTabSwitchEvent event) {
        finish();
    }
}
