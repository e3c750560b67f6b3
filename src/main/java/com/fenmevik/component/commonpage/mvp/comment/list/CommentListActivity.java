/*
 * Hosts the comment list. After reading the target id from its intent, it builds CommentFragment
 * through the router with that id and places it in the fragment_lay container. It injects no
 * dependencies of its own, so setupActivityComponent is empty.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/common_page_comment_activity")
public class CommentListActivity extends BaseActivity {

    @Autowired(name = "id")
    int commendId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_commonpage_comment_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the fragment is built, since commendId is read on the next lines.
        ARouter.getInstance().inject(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The id goes under "id", the key the fragment's injector reads into mediaId; no
        // "key_str1" is passed.
        CommentFragment commentFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment").withInt("id", commendId).navigation();
        fragmentTransaction.replace(R.id.fragment_lay,commentFragment);
        fragmentTransaction.commit();
    }
}
