/*
 * Hosts one routed fragment under a toolbar. setupActivityComponent has the router inject title
 * and id from the Intent, and initView supplies the layout. initData shows the title, builds the
 * fragment for that id, places it in the container and hides the toolbar menu. initData reads both
 * injected fields, so injection must run before it.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/news_navigation_activity")
public class NewsNavigationActivity extends BaseActivity {
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @BindView(R.id.public_toolbar_menu)
    RelativeLayout menu;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "id", required = true)
    int id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news_navigation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // navigation returns a plain Object, which is cast here to a support Fragment. The
        // fragment receives the id plus a fixed status-bar flag of true, position 1 and type
        // "m_level".
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news_two/news_navigation_fragment")
                .withInt("id", id)
                .withBoolean("status_bar_status",true)
                .withInt("position", 1)
                .withString("type", "m_level")
                .navigation();
        fragmentTransaction.replace(R.id.fragment_lay, fragment);
        fragmentTransaction.commit();
        // No pager hosts this fragment, so its visible hint is set by hand. commit is
        // asynchronous, so this line runs before the fragment is attached.
        fragment.setUserVisibleHint(true);
        // INVISIBLE, not GONE, keeps the menu's space in the toolbar layout.
        menu.setVisibility(View.INVISIBLE);
    }
}
