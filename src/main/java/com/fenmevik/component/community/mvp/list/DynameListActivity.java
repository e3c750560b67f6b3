/*
 * Hosts the community post list as a routed screen. The activity only supplies a layout, and in
 * initData it fetches the list fragment through its route and places it in the layout's content
 * container. No Dagger graph is built here; setupActivityComponent only lets ARouter fill
 * autowired fields.
 */
package com.fenmevik.component.community.mvp.list;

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
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/community/dynamic_list_activity")
public class DynameListActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_layout_dynamelist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // navigation() returns Object, hence the cast. Only "id" is passed, and that is none of
        // the keys the list fragment reads, so it sees 0 and false for all of them and loads the
        // general feed with classify 0.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/community/dynamic_list_fragment")
                .withInt("id", 0)
                .navigation();
        // replace puts this fragment in fragment_content_root in place of whatever is already
        // there, and commit schedules the transaction to run.
        transaction.replace(R.id.fragment_content_root, fragment);
        transaction.commit();
    }
}
