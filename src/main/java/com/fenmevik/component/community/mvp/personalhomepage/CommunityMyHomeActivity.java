/*
 * Screen opened through the community my-home route that lists the current user's own posts.
 * initView hands the layout resource back to the base activity, and initData then titles the
 * toolbar and places the dynamic list fragment, fetched from ARouter, into the content container
 * with the current user id and own-post flags as arguments.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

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
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/community/community_myhome_activity")
public class CommunityMyHomeActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title) TextView publicToolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
       ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_layout_community_my_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("我的帖子");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Integer.parseInt throws NumberFormatException when the stored user id is null or not a
        // decimal integer, so a numeric id must be saved before this screen opens; menu 1 and the
        // two true flags go to the fragment as given.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/community/dynamic_list_fragment")
                .withInt("user_id", Integer.parseInt(UserConfigUtil.getUserId()))
                .withInt("menu",1)
                .withBoolean("user_self_post_page",true)
                .withBoolean("gs_report_state",true)
                .navigation();
        transaction.replace(R.id.fragment_content_root, fragment);
        // commit schedules the replacement instead of running it at once, so the fragment is
        // attached on a later pass of the main thread.
        transaction.commit();
    }

}
