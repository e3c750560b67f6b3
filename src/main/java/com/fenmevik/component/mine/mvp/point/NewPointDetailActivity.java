/*
 * Shows the user's point history as three tabs (all, income, spending) in a ViewPager filled by
 * PointDetailAdapter, with a SlidingTabLayout as the tab strip.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/NewPointDetailActivity")
public class NewPointDetailActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.mine_activity_point_detail_tablayoutId)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewpagerId)
    ViewPager viewPager;

    /**
     * Array order sets page order: index 0 全部, 1 收入, 2 支出. PointDetailAdapter receives the same
     * array.
     */
    String[] tabTitles = new String[]{"全部", "收入", "支出"};

    /**
     * Nothing needs injecting here, so the body is empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_new_activity_point_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分明细");
        PointDetailAdapter pointDetailAdapter = new PointDetailAdapter(getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(pointDetailAdapter);
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 are
        // both within two steps.
        viewPager.setOffscreenPageLimit(2);
        // Called after the adapter is set, so the tab strip binds to a pager that already has its
        // pages.
        tabLayout.setViewPager(viewPager);
    }
}
