/*
 * Shows the children of one sub-menu as ViewPager pages with tabs, taking the sub-menu as a JSON
 * string in the "data" argument instead of fetching it. initData builds the adapter over the subs
 * list and ties the TabLayout to the pager. lazyLoadData then parses the JSON, refills subs and
 * restyles each tab, and the retry button repeats the parse. Changing pages stops all playing
 * videos.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news_two/news_sub_menu_fragment")
public class SubMenuFragment extends BaseLazyLoadFragment {


    @BindView(R2.id.newstwo_fragment_sub_menu_tablayoutId)
    TabLayout tabLayout;
    @BindView(R2.id.newstwo_fragment_sub_menu_viewpagerId)
    ViewPager viewPager;
    @BindView(R2.id.newstwo_fragment_sub_menu_loadinglayoutId)
    LoadingLayout loadingLayout;
    NewsNavigationAdapter adapter;
    List<MenuEntity.SubBean> subs;
    NewsListService service;
    @Autowired(name = "id")
    int menuId;
    @Autowired(name = "data")
    String data;

    @Override
    public void lazyLoadData() {
        parseData();
    }

    private void parseData() {
        // Null or empty data does nothing: subs stays empty and the loading layout is left as it
        // is, with no error view.
        if (!TextUtils.isEmpty(data)) {
            // Parse errors, or a null child list, are caught and logged. subs stays cleared in
            // that case, the adapter is notified of it and the error view offers a retry.
            try {
                subs.clear();
                final MenuEntity.SubBean sub = new Gson().fromJson(data, MenuEntity.SubBean.class);
                // Example: JSON whose child list holds three entries gives three pages, and
                // initTabs then styles tabs 0 to 2.
                subs.addAll(sub.getChild());
                // The adapter is notified before initTabs because a TabLayout set up with
                // setupWithViewPager rebuilds its tabs from the adapter on this change, and
                // initTabs fetches those tabs by index.
                adapter.notifyDataSetChanged();
                initTabs(sub.getChild());
            } catch (Exception e) {
                e.printStackTrace();
                adapter.notifyDataSetChanged();
                loadingLayout.showErrorView();
            }
        }
    }

    private void initTabs(List<MenuEntity.SubBean> subs) {
        // Relies on one tab per entry, which the notify in parseData creates first; getTabAt
        // returns null for an index with no tab.
        for (int i = 0; i < subs.size(); i++) {
            final TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tab_fragment_tv);
            LinearLayout linearLayout = (LinearLayout) tabAt.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView nameView = (TextView) tabAt.getCustomView().findViewById(R.id.tab_name);
            nameView.getLayoutParams();
            nameView.setText(subs.get(i).getName());
            // The selector background lets the tab's look follow its selected state.
            linearLayout.setBackgroundResource(R.drawable.newstwo_newsubject_tab_selector);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_sub_menu;

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parseData();
            }
        });
        // subs is created here and handed to the adapter; parseData later changes it in place
        // instead of building a new adapter.
        subs = new ArrayList<>();
        adapter = new NewsNavigationAdapter(getChildFragmentManager(), subs);
        viewPager.setAdapter(adapter);
        // Ties the tabs to the pager so that tab count and titles follow the adapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stop video playback when switching pages.
                CommonVideoView.releaseAllVideos();
            }
        });
    }

}
