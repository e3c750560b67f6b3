/*
 * Shows a tabbed pager of matrix list pages built from a JSON block passed in the launch extras.
 * ARouter injection in setupActivityComponent fills the extras fields. initData then turns each
 * block item into an entry of subItems, which is the list the pager adapter was built with, and
 * refreshes the adapter and tab strip. selectTab marks the chosen tab's title with a selected
 * drawable and a pulse animation, marks every other tab as unselected, and moves the pager. It
 * runs once after loading and again on every later page change.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghumatrix;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/news_two/ping_hu_matrix_list_activity")
public class PingHuMatrixListActivity extends BaseActivity{
    @BindView(R2.id.tabLayoutId)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewpagerId)
    ViewPager viewPager;
    @BindView(R2.id.loadingLayoutId)
    LoadingLayout loadingLayout;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "id")
    int id;
    /**
     * JSON text of a NewsListEntity.BlockBean; initData turns each of its items into one tab.
     */
    @Autowired(name = "data")
    String extra;

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;
    @Autowired(name = "position")
    int position;


    NewsNavigationAdapter adapter;

    /**
     * Starts empty when the adapter is created with it and is filled afterwards, which is why the
     * adapter and tab strip are told to refresh once the loop ends.
     */
    List<MenuEntity.SubBean> subItems = new LinkedList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData reads extra and position, so those fields hold Intent values only if this
        // injection has already run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_ping_hu_matrix_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("矩阵");
        adapter = new NewsNavigationAdapter(getSupportFragmentManager(),  subItems);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive instead of destroying them
        // when they scroll away.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);
        try {

            loadingLayout.showFourthView();
            // A null extra makes Gson return null, so the getItems call throws and the catch shows
            // the error view; malformed JSON ends in the same catch.
            NewsListEntity.BlockBean blockBean = new Gson().fromJson(extra, NewsListEntity.BlockBean.class);
            for (NewsListEntity.BlockBean.ItemsBean item : blockBean.getItems()) {

                MenuEntity.SubBean subBean = new MenuEntity.SubBean();
                // Link content must be an integer string, e.g. "105" gives tab id 105; anything
                // else throws NumberFormatException and the error view is shown.
                subBean.setId(Integer.parseInt(item.getLink().getContent()));
                subBean.setName(item.getTitle());
                subBean.setType("matrix_list");
                subBean.setCover(item.getSingleCover());
                subItems.add(subBean);
            }
            // selectTab looks up title views by tab index, so the tab strip is refreshed before it
            // runs.
            adapter.notifyDataSetChanged();
            tabLayout.notifyDataSetChanged();
            selectTab(position);
        } catch (Exception e) {
            loadingLayout.showErrorView();
        }
        // Registered after the first selectTab call, so that call's setCurrentItem cannot reach
        // this listener; from here on every page change restyles the tabs.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }
    /**
     * Restyles every tab by index. A position out of range, e.g. -1 with three tabs, leaves all
     * three unselected before setCurrentItem receives -1. Any exception, such as a null drawable
     * or title view, is swallowed and skips the remaining tabs and the page change.
     */
    private void selectTab(int position) {
        try {
            int size = subItems.size();
            for (int i = 0; i < size; i++) {
                if (i == position) {
                    TextView titleView = tabLayout.getTitleView(i);
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.news_tab_bg_resource_s);
                    // 这一步必须要做,否则不会显示。
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(null, null, drawable, null);
                    // Only the selected tab's title gets the pulse animation; unselected tabs just
                    // swap their drawable.
                    AnimUtils.startPulseAnimation(titleView);
                } else {
                    TextView titleView = tabLayout.getTitleView(i);
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.news_tab_bg_resource_u);
                    // 这一步必须要做,否则不会显示。
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(null, null, drawable, null);
                }
            }
            viewPager.setCurrentItem(position);
        } catch (Exception ignored) {

        }
    }
}
