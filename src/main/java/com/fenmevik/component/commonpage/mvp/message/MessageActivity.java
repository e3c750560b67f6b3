/*
 * Two-tab message screen with interaction messages on the first tab and system notices on the
 * second. initData sets the toolbar and fills the titles and fragments lists in matching order,
 * with each fragment built through a router path. It then gives both lists to
 * MessageNavigationAdapter, attaches the adapter to the ViewPager and links the tab strip to it.
 * The routed type value chooses which tab opens first.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/common_page/message_activity")
public class MessageActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    /**
     * Filled by the router injection in setupActivityComponent. "1" opens the first tab, "2" opens
     * the second, and any other value or null leaves the pager on its default first page.
     */
    @Autowired(name = "type")
    String type;
    /**
     * Index i of titles labels the fragment at index i, so both lists must be filled in the same
     * order and to the same length.
     */
    List<String> titles = new LinkedList<>();
    List<Fragment> fragments = new LinkedList<>();
    MessageNavigationAdapter pagerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("消息");
        // INVISIBLE hides the menu but keeps its space in the toolbar, which GONE would not.
        menu.setVisibility(View.INVISIBLE);
        titles.add("互动消息");
        titles.add("系统通知");
        // navigation on a fragment route returns a new instance of the routed fragment, which is
        // cast to the support Fragment type.
        fragments.add((Fragment) ARouter.getInstance().build("/common_page/interact_message_fragment").navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/common_page/system_message_fragment").navigation());
        pagerAdapter = new MessageNavigationAdapter(getSupportFragmentManager(),titles,fragments);
        viewPager.setAdapter(pagerAdapter);
        // With a limit of 2, pages up to two positions from the current one stay alive, so neither
        // tab's fragment is destroyed when the user switches between them.
        viewPager.setOffscreenPageLimit(2);
        // The tab strip reads its titles and count from the pager's adapter, so this must come
        // after setAdapter.
        tabLayout.setViewPager(viewPager);
        if(TextUtils.equals(type,"1")){
            viewPager.setCurrentItem(0);
        }else if(TextUtils.equals(type,"2")){
            viewPager.setCurrentItem(1);
        }
    }
}
