/*
 * Builds a tabbed pager whose pages and tab titles are kept in two parallel lists, each page being
 * a fragment resolved through ARouter. initData styles the sliding tab bar, fills the lists with
 * one report page titled 报料, hands them to a pager adapter over the child fragment manager, and
 * then links the tab bar to the pager. The back button forwards to the host activity's back
 * handling, so it follows the same exit path as the system back key.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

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
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news_two/news_activity_and_fact_fragment")
public class ActivityAndFactFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tablayout_activity_factId)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.activity_fact_viewpagerId)
    ViewPager viewPager;

    /**
     * Kept parallel to titles: the page at index i is labelled by the title at index i, so both
     * lists must grow together and in the same order.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // A zero-height indicator hides the underline, so only the selected text colour marks the
        // current tab.
        tabLayout.setIndicatorHeight(0);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.public_color_4A4A4A));
        titles.add("报料");
        fragments.add((Fragment) ARouter.getInstance()
                .build("/report/report_submit_fragment")
                .navigation());
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than in the activity.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive instead of destroying their
        // views.
        viewPager.setOffscreenPageLimit(2);

        // Linked after setAdapter, so the tab bar can read page count and titles from the adapter.
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R2.id.fragment_activity_fact_backId) public void onClick(View view) {
        if(view.getId()==R.id.fragment_activity_fact_backId){
            // In ActivityAndFactActivity this back handling opens the exit confirmation dialog
            // rather than closing the screen at once.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void lazyLoadData() {

    }


    /**
     * Reads from the very list objects it is given. getCount follows fragments, so titles needs at
     * least as many entries or getPageTitle fails.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
