/*
 * Shows a three-tab screen of fans, follows and blacklist, where each tab is a fragment from the
 * same route with an int "type" of 1, 2 or 3. setupActivityComponent fixes the starting tab in
 * type, and this must happen before initViewPager reads it. initData then creates the presenter
 * and the activity-scoped view model, subscribes to the view model's user data, builds the pager
 * and asks the presenter to load. Counts arrive through that LiveData and are written into the tab
 * titles. An event tagged "update_fans_follow_black_data" triggers a reload, and the activity
 * posts that same tag when it is destroyed.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.fansfollowblack.bean.CommunityUserData;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.presenter.FansFollowBlackPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.FansFollowBlackViewModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 关注 粉丝 黑名单列表
 */

@Route(path = "/community/fans_follow_black_activity")
public class FansFollowBlackActivity extends BaseActivity {

    public CommunityService communityService;
    /**
     * Index-aligned with titles: entry i of each list is the fragment and label of page i. The
     * adapter reads both lists as they are passed in.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * 1 opens the fans tab, 2 the follows tab and 3 the blacklist tab. Any other value leaves the
     * pager on its first page.
     */
    @Autowired(name = "type")
    int type;
    @BindView(R.id.tabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.public_toolbar_title)
    TextView title;

    private MyPagerAdapter pagerAdapter;

    public FansFollowBlackViewModel viewModel;
    private FansFollowBlackPresenter presenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        communityService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
        // This default is what the injector falls back to when the intent carries no "type", so a
        // bare launch opens the fans tab.
        type = 1;
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_layout_fans_follow_black;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        presenter = new FansFollowBlackPresenter(this);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(FansFollowBlackViewModel.class);
        title.setText("关系");
        observeUserData();
        // The pager must be attached before counts arrive, because the observer writes into title
        // views 0 to 2, which exist only after setViewPager.
        initViewPager();
        presenter.loadUserData();
    }

    private void observeUserData() {
        viewModel.getUserData().observe(this, new Observer<CommunityUserData>() {
            @Override
            public void onChanged(@Nullable CommunityUserData communityUserData) {
                // Title views 0, 1 and 2 match the order in which initViewPager adds fans, follows
                // and blacklist. For example, fansSum 12 gives the label "粉丝12".
                slidingTabLayout.getTitleView(0).setText("粉丝" + communityUserData.fansSum);
                slidingTabLayout.getTitleView(1).setText("关注" + communityUserData.followsSum);
                slidingTabLayout.getTitleView(2).setText("黑名单" + communityUserData.blackSum);
            }
        });
    }

    private void initViewPager() {
        titles.add("粉丝");
        // All three pages use one fragment route and differ only in the "type" argument (1 fans, 2
        // follows, 3 blacklist), the same codes used by the activity's own type.
        Fragment fansFragment = (Fragment) ARouter.getInstance().build("/community/fans_follow_black_fragment").withInt("type", 1).navigation();
        fragments.add(fansFragment);

        titles.add("关注");
        Fragment followFragment = (Fragment) ARouter.getInstance().build("/community/fans_follow_black_fragment").withInt("type", 2).navigation();
        fragments.add(followFragment);

        titles.add("黑名单");
        Fragment blackFragment = (Fragment) ARouter.getInstance().build("/community/fans_follow_black_fragment").withInt("type", 3).navigation();
        fragments.add(blackFragment);

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 10 is above the three pages, so every fragment stays alive while the user
        // swipes.
        viewPager.setOffscreenPageLimit(10);
        slidingTabLayout.setViewPager(viewPager);

        pagerAdapter.notifyDataSetChanged();

        // Maps type to page index type minus 1. For example, type 3 selects page 2, the blacklist.
        if (type == 1)
            viewPager.setCurrentItem(0);
        else if (type == 2)
            viewPager.setCurrentItem(1);
        else if (type == 3)
            viewPager.setCurrentItem(2);
    }

    /**
     * Any post under this tag, including the one this class sends in onDestroy, makes the
     * presenter reload the counts shown in the tab titles.
     */
    @Subscriber(tag = "update_fans_follow_black_data")
    public void onEvent(Object event) {
        presenter.loadUserData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.getUserData().removeObservers(this);
        // Posts the tag that onEvent listens to, so any other subscriber still registered for it
        // reloads its relationship data.
        EventBus.getDefault().post(new Object(), "update_fans_follow_black_data");
    }

    /**
     * Serves pages and titles straight from the lists given to it, so getCount follows the size of
     * the fragments list.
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
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }
}
