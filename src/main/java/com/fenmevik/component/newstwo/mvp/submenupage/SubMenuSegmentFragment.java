/*
 * Shows one menu entry's sub-channels as segment tabs over a ViewPager of pages.
 * setupFragmentComponent runs ARouter injection, which fills id, name and data from the arguments.
 * initData binds the pager to an adapter over the shared subBeans list and keeps tab and page
 * selection in step in both directions. lazyLoadData sets the report fields and then parses data
 * as JSON into one sub-menu. That sub-menu's children become both the pages and the tab titles.
 * The loading layout's retry button runs the same parse again.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news_two/news_sub_menu_segment_fragment")
public class SubMenuSegmentFragment extends ReportFragment {

    /**
     * These views are set by SubMenuSegmentFragment_ViewBinding and reset to null on unbind, so
     * they can only be used between binding and unbind.
     */
    @BindView(R2.id.newstwo_fragment_sub_menu_tablayoutId)
    SegmentTabLayout tabLayout;
    @BindView(R2.id.newstwo_fragment_sub_menu_viewpagerId)
    ViewPager viewPager;
    @BindView(R2.id.newstwo_fragment_sub_menu_loadinglayoutId)
    LoadingLayout loadingLayout;

    /**
     * Filled from the "id" argument. lazyLoadData also reports it as text, so id 12 becomes "12".
     */
    @Autowired(name = "id")
    int id;

    @Autowired(name = "name")
    String name;

    /**
     * JSON for a single MenuEntity.SubBean. When it is null or empty, loadSubMenus does nothing.
     */
    @Autowired(name = "data")
    String data;

    NewsListService listService;

    NewsNavigationAdapter adapter;

    /**
     * The same list object is given to the adapter. It is cleared and refilled in place, so the
     * adapter sees each load after notifyDataSetChanged.
     */
    List<MenuEntity.SubBean> subBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_segment_sub_menu;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        this.listService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(NewsListService.class);
        // lazyLoadData and loadSubMenus read name, id and data, and those values come only from
        // this injection.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSubMenus();
            }
        });
        this.subBeans = new ArrayList<>();
        // Keeps three pages on each side of the visible page alive instead of destroying them.
        this.viewPager.setOffscreenPageLimit(3);
        this.adapter = new NewsNavigationAdapter(getChildFragmentManager(), subBeans);
        this.viewPager.setAdapter(adapter);

        // A tab tap moves the pager, and the page listener below moves the tab back to match. Both
        // stay on the same index only because updateTabs builds titles in the same order as
        // subBeans.
        this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                SubMenuSegmentFragment.this.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SubMenuSegmentFragment.this.tabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    @Override
    public void lazyLoadData() {
        // Report fields for this channel. eventAction carries the channel name, and origin_item_id
        // carries the id as a string.
        this.eventCode="APS0021";
        this.eventName="频道停留时长";
        this.eventAction=name;
        this.pageType="首页";
        this.eventObjectType="C90";
        this.origin_item_id=id+"";

        loadSubMenus();
    }

    private void loadSubMenus() {
        // A null or empty data value skips the load entirely and leaves the tabs and pages as they
        // were.
        if (!TextUtils.isEmpty(this.data)) {
            try {
                // The list is cleared first so that a retry does not add the children a second
                // time.
                subBeans.clear();

                MenuEntity.SubBean subBean = new Gson().fromJson(data, MenuEntity.SubBean.class);


                // getChild() must be non-null. Any exception from the parsing or from here ends
                // the load without updating the tabs and shows the error view.
                subBeans.addAll(subBean.getChild());
                adapter.notifyDataSetChanged();
                updateTabs(subBean.getChild());
            } catch (Exception e) {
                // If getChild() is null, addAll throws before adding anything, so the list stays
                // empty. The adapter is refreshed to match that state before the error view is
                // shown.
                adapter.notifyDataSetChanged();
                loadingLayout.showErrorView();
            }
        }
    }

    private void updateTabs(List<MenuEntity.SubBean> child) {
        // Builds one title per child in list order, so tab i names page i. An empty child list
        // gives an empty title array.
        String[] titles = new String[child.size()];

        for (int i = 0; i < child.size(); i++) {
            titles[i] = child.get(i).getName();
        }

        this.tabLayout.setTabData(titles);
    }


}
