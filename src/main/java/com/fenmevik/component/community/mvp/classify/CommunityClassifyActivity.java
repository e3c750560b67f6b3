/*
 * Screen reached through an ARouter route or a deep link that shows one classify page. classifyId
 * is first filled from the "classify_id" route extra when setupActivityComponent calls inject.
 * handleParams can replace it with a numeric "id" from the deep link. initData clears the toolbar
 * title and hides the menu. It then builds the classify fragment through ARouter with the same id
 * and places it in fragment_lay.
 */
package com.fenmevik.component.community.mvp.classify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.community.R;
import com.jess.arms.di.component.AppComponent;

import java.util.Map;

@Route(path = "/community/classify_page_activity")
public class CommunityClassifyActivity extends BaseDeepLinkActivity {


    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar_menu)
    RelativeLayout menu;

    @Autowired(name = "classify_id")
    protected int classifyId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Runs the generated Autowired injector, which sets classifyId from the intent's
        // "classify_id" extra.
        ARouter.getInstance().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.community_activity_community_classify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        publicToolbarTitle.setText("");

        // INVISIBLE, unlike GONE, keeps the menu's space, so the toolbar layout does not shift.
        menu.setVisibility(View.INVISIBLE);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // navigation returns Object, so the cast assumes this route is registered as a Fragment.
        // The id is passed on under the same "classify_id" key.
        Fragment listFragment = (Fragment) ARouter.getInstance().build("/community/classify_page_fragment").withInt("classify_id", classifyId).navigation();
        transaction.replace(R.id.fragment_lay, listFragment);
        transaction.commit();
        // The fragment is the only page and is not hosted by a pager that would set this hint, so
        // it is marked visible here by hand.
        listFragment.setUserVisibleHint(true);
    }

    @Override
    protected void handleParams(Map params) {
        try {
            // Example: an id of "12" sets classifyId to 12. "abc", a missing id or a non-String
            // value throws, and the catch leaves the current value.
            classifyId = Integer.parseInt((String) params.get("id"));
        } catch (Exception e) {
            // keep the routed classify id when the deep link id is missing or not a number
        }

    }

}
