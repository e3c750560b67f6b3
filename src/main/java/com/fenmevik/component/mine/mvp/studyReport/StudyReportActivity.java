/*
 * Hosts two ranking pages behind a swipeable tab strip. initData gets two instances of the same
 * list fragment through the router, one with type "user" and one with "avg". It stores them with
 * their tab titles in two parallel lists, so index i of each list belongs to the same page. Those
 * lists go to a pager adapter, the ViewPager takes the adapter, and the tab layout is attached
 * last so it can read the page titles. The back icon leaves through onBackPressed.
 */
package com.fenmevik.component.mine.mvp.studyReport;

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

@Route(path = "/mine/StudyReportListActivity")
public class StudyReportActivity extends BaseActivity {

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;


    /**
     * Created in initData; it holds references to the same two lists as the fields below.
     */
    MyPagerAdapter pagerAdapter;

    /**
     * Kept in step with titles: each add to one list is paired with an add to the other, so
     * positions line up.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private List<String> titles = new LinkedList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_study_report;
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titles.add("我的排名");
        // The router returns an Object, so the cast relies on the route resolving to a Fragment.
        // The "type" string reaches the fragment's arguments, where its autowiring reads it.
        fragments.add((Fragment) ARouter.getInstance()
                .build("/mine/StudyReportListFragment")
                .withString("type","user")
                .navigation());

        titles.add("小组排名");
        fragments.add((Fragment)ARouter.getInstance()
                .build("/mine/StudyReportListFragment")
                .withString("type","avg")
                .navigation());

        //适配器
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),fragments,titles);
        //设置适配器
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments attached while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // Must come after setAdapter, because the tab layout builds its tabs from the pager
        // adapter's count and page titles.
        tabLayout.setViewPager(viewPager);
    }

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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R2.id.back_iv)
    public void onViewClicked(View view) {
        // The id check matches the single view this handler is bound to, the back icon.
        int viewId = view.getId();
        if (viewId == R.id.back_iv) {
           onBackPressed();
        }
    }
}
