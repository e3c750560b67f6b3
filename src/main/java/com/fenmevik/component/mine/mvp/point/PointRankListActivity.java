/*
 * Hosts four points ranking pages in tabs. initData adds a title and a routed
 * PointRankListFragment for each ranking kind, passing a type string that the fragment uses for
 * its request. It then connects the pager, the adapter and the sliding tabs. The selected tab's
 * title gets the heavy font and the others get the medium font, both at start and on each page
 * change. The back icon closes the screen.
 */
package com.fenmevik.component.mine.mvp.point;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/mine/PointRankListActivity")
public class PointRankListActivity extends BaseActivity {
    @BindView(R2.id.tab_layout)
    com.flyco.tablayout.SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    /**
     * fragments and titles are filled in pairs, so a given index names the same page in both
     * lists, and the adapter reads both lists by position.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private List<String> titles = new LinkedList<>();
    MyPagerAdapter pagerAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_point_rank_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The type strings Total, Week, month and quarter must match the exact strings
        // PointRankListFragment compares against, casing included.
        titles.add("累计积分排行榜");
        fragments.add((Fragment) ARouter.getInstance()
                .build("/mine/PointRankListFragment")
                .withString("type", "Total")
                .navigation());

        titles.add("每周新增积分排行榜");
        fragments.add((Fragment) ARouter.getInstance()
                .build("/mine/PointRankListFragment")
                .withString("type", "Week")
                .navigation());

        titles.add("每月新增积分排行榜");
        fragments.add((Fragment) ARouter.getInstance()
                .build("/mine/PointRankListFragment")
                .withString("type", "month")
                .navigation());

        titles.add("季度新增积分排行榜");
        fragments.add((Fragment) ARouter.getInstance()
                .build("/mine/PointRankListFragment")
                .withString("type", "quarter")
                .navigation());

        // The adapter keeps the same two lists, so it reports four pages.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(2);
        // SlidingTabLayout takes its tab titles from the adapter's getPageTitle, so the adapter
        // has to be set before this call.
        tabLayout.setViewPager(viewPager);

        // Page 0 is shown without an onPageSelected call, so the first tab is highlighted here by
        // hand.
        highlightTab(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Only the back icon is bound to this handler, and it closes the screen like the system back
     * key.
     */
    @OnClick(R2.id.back_iv)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            onBackPressed();
        }
    }


    /**
     * A FragmentPagerAdapter serving the prebuilt fragments by position, with titles from the
     * matching list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Loops over every tab title and sets the heavy font on the selected tab and the medium font
     * on the rest.
     */
    private void highlightTab(int position) {
        // Any exception in this loop, such as a missing font asset, is ignored, and the affected
        // titles keep their current typeface.
        try {
            int tabCount = titles.size();
            for (int index = 0; index < tabCount; index++) {
                if (index == position) {
                    // A new Typeface is loaded from assets for every title on every page change.
                    tabLayout.getTitleView(index).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sy_heavy.ttf"));
                } else {
                    tabLayout.getTitleView(index).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sy_medium.ttf"));
                }
            }
        } catch (Exception e) {
        }
    }
}
