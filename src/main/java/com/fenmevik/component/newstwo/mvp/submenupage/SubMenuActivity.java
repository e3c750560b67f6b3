/*
 * Shows a toolbar title and hosts the matrix sub-menu fragment. ARouter injects the "id" and
 * "title" extras, then initData puts the title in the toolbar. It builds the fragment from its
 * route with the same id and places it in the fragment_lay container.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/news_sub_menu_activity")
public class SubMenuActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @Autowired(name = "id")
    String menuId;
    @Autowired(name = "title")
    String title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_sub_menu;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills menuId and title from the launching extras; initData reads both, so this must run
        // first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // navigation() returns Object, so the result is cast; the route path must resolve to a
        // Fragment or the cast fails.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news_two/news_sub_menu_fragment_matrix_two").withString("id", menuId).navigation();
        transaction.replace(R.id.fragment_lay, fragment);
        transaction.commit();
    }

}
