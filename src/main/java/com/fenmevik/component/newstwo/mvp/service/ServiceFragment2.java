/*
 * Shows service categories as tabs, with one child list page per category inside a ViewPager.
 * lazyLoadData styles the tabs, builds the adapter and listeners, shows the loading view and calls
 * loadData. loadData asks the presenter only when the routed id is nonzero, and the presenter
 * answers through showServiceList or showError. The lists fragments, titles and govAffairs share
 * indexes, and currentPosition picks which category the search opens.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.service.di.DaggerServiceFragmentComponent;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 服务界面2
 */
@Route(name = "新版服务模块", path = "/news_two/news_service_fragment")
public class ServiceFragment2 extends BaseLazyLoadFragment<ServicePresenter> implements NewsServiceContract.View {

    /**
     * Filled by ServiceFragment2_ViewBinding from the inflated layout ids, and set back to null
     * when that binding is unbound.
     */
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.head_view)
    LinearLayout head_view;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.rl_top_bar_search)
    RelativeLayout rl_top_bar_search;

    @BindView(R.id.et_serach)
    EditText et_serach;

    @BindView(R.id.iv_serach)
    ImageView iv_serach;

    @BindView(R.id.root)
    LoadingLayout loadingView;


    /**
     * Set from the route arguments during setupFragmentComponent. 1 shows head_view and hides the
     * search bar, and any other value does the reverse; it also decides whether the tab row is
     * hidden for a single category.
     */
    @Autowired(name = "source")
    int source;

    /**
     * Parent category id sent to the presenter. 0, which is also the value when the argument is
     * missing, stops loadData from sending any request.
     */
    @Autowired(name = "id")
    int id;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Child pages and their tab titles, kept index-aligned with govAffairs and rebuilt on every
     * showServiceList call.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    FragmentStatePagerAdapter pagerAdapter;
    /**
     * Index of the selected page, updated by both the tab and page listeners. openSearch uses it
     * to pick the category id.
     */
    private int currentPosition = 0;
    CommonPageService commonPageService;

    @Override
    public void lazyLoadData() {
        // Tab colors come from the layout config for tab 0 when one exists. Each color is applied
        // only when its string is nonempty; without a config the app's resource colors are used.
        LayoutConfigEntity2.TabBean tab = ViewStyleUtil.getTab(0);
        if (tab != null) {
            if (!TextUtils.isEmpty(tab.getSelect_color())) {
                tabLayout.setTextSelectColor(Color.parseColor(tab.getSelect_color()));
                tabLayout.setIndicatorColor(Color.parseColor(tab.getSelect_color()));

            }

            if (!TextUtils.isEmpty(tab.getUnSelect_color())) {
                tabLayout.setTextUnselectColor(Color.parseColor(tab.getUnSelect_color()));
            }

        } else {
            tabLayout.setTextSelectColor(mContext.getResources().getColor(R.color.public_global_color));
            tabLayout.setTextUnselectColor(mContext.getResources().getColor(R.color.public_txt_gray));
            tabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.public_global_color));
        }

        if (source == 1) {
            head_view.setVisibility(View.VISIBLE);
            rl_search.setVisibility(View.GONE);
        } else {
            head_view.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);
        }

        // The adapter reads the shared fragments and titles lists directly, so showServiceList
        // changes them before it calls notifyDataSetChanged.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            // Pages still to be reported as changed after a data refresh
            private int pageCount = 0;

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void notifyDataSetChanged() {
                // Snapshot the larger of the page count and the pages the pager holds, so that
                // many following getItemPosition calls return POSITION_NONE. For example, with 3
                // pages held the next 3 lookups force the pager to drop and recreate its pages
                // instead of keeping the old fragments, even when fewer pages come back.
                pageCount = Math.max(getCount(), viewPager.getChildCount());
                super.notifyDataSetChanged();
            }

            @Override
            public int getItemPosition(Object object) {
                if (pageCount > 0) {
                    pageCount--;
                    return POSITION_NONE;
                }
                return super.getItemPosition(object);
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        // The tab layout takes its titles and count from the pager's adapter, so the adapter is
        // set first.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        // A tab tap pulses its title and records the position. Title resizing happens in the page
        // change listener below.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AnimUtils.startPulseAnimation(tabLayout.getTitleView(position));
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every title to 15 and then enlarges the selected one to 16, so only the
                // current tab stands out.
                currentPosition = position;
                updateTabTextSizes();
                TextView titleView = tabLayout.getTitleView(position);
                titleView.setTextSize(16);
                AnimUtils.startPulseAnimation(titleView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The loading view stays until showServiceList or showError replaces it. When id is 0, no
        // request is made and it is not replaced.
        loadingView.showLoadingView();



        loadData();
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        // Not focusable, so a tap goes to the click listener that opens the search page instead of
        // starting text input.
        et_serach.setFocusable(false);
        et_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });

        // Retry reruns the same request; the clicked view is not used.
        loadingView.setOnRetryClickListener(v -> ServiceFragment2.this.reload(v));
    }

    private void reload(final View v) {
        loadData();
    }

    private void loadData() {
        // A zero id means no category was routed, so nothing is requested and the current view
        // state is left unchanged.
        if (id != 0) {
            // 1020 goes to the presenter's appId argument. It is not the routed source field.
            mPresenter.requestData(1020, id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_service2;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(CommonPageService.class);
        // Fills source and id through the generated Autowired class. lazyLoadData and loadData
        // read both fields, so this must run before them.
        ARouter.getInstance().inject(this);
        // Dagger builds the presenter with this fragment as its view and injects it into this
        // fragment.
        DaggerServiceFragmentComponent
                .builder()
                .withAppComponent(appComponent)
                .withView(this)
                .build()
                .inject(this);
    }

    private void openSearch() {
        // Two guards: an empty or missing list shows one toast, and a currentPosition past the
        // list end shows another. Example: with 3 categories and page 2 shown, the id of
        // govAffairs.get(2) is routed as "id" to the search page.
        List<GovAffairListBean2.DataGovaffair> govAffairs = this.govAffairs;
        if (govAffairs == null || govAffairs.size() == 0) {
            ToastUtils.show("暂无数据");
            return;
        }
        List<GovAffairListBean2.DataGovaffair> current = this.govAffairs;
        if (current == null || currentPosition >= current.size()) {
            ToastUtils.show("数据为空，请等待");
            return;
        }
        ARouter.getInstance().build("/news_two/news_service_fragment2_serach")
                .withInt("id", this.govAffairs.get(currentPosition).getId())
                .navigation();
    }

    /**
     * Last category list from the presenter; null until the first successful response.
     */
    List<GovAffairListBean2.DataGovaffair> govAffairs;

    @Override
    public void showServiceList(List<GovAffairListBean2.DataGovaffair> dataGovaffairs) {
        // Cleared first, so a reload replaces pages from the previous load instead of appending to
        // them.
        fragments.clear();
        titles.clear();
        this.govAffairs = dataGovaffairs;

        List<GovAffairListBean2.DataGovaffair> current = this.govAffairs;
        if (current == null || current.size() == 0) {
            loadingView.showEmptyView();
            return;
        }

        loadingView.showFourthView();


        for (int i = 0; i < dataGovaffairs.size(); i++) {
            // Each category's children go to a new detail fragment as the "data" argument, and the
            // result is cast to ServicListFragment.
            ArrayList child = dataGovaffairs.get(i).getChild();
            ServicListFragment servicListFragment = (ServicListFragment) ARouter.getInstance().build("/news_two/news_service_fragment2_detail").withSerializable("data", child).navigation();

            // Pull-to-refresh on any page reruns the whole request, which rebuilds every page.
            // finishRefresh is called at once, not when the new data arrives.
            servicListFragment.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadData();
                    refreshLayout.finishRefresh();
                }
            });


            fragments.add(servicListFragment);
            titles.add(dataGovaffairs.get(i).getName());
        }

        // Example: one category with source 1 hides the whole tab row. One category with any other
        // source keeps the row but hides the tabs. Two or more categories show both.
        if (fragments.size() <= 1 && source == 1) {
            ll_tab.setVisibility(View.GONE);
        } else if (fragments.size() <= 1 && source != 1) {
            ll_tab.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        } else {
            ll_tab.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        }

        // The adapter's notify starts the POSITION_NONE countdown so the pages are rebuilt, and
        // the tab layout then re-reads the titles. Sizes are reset before the current title is
        // enlarged.
        pagerAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();
        updateTabTextSizes();
        // At least one page exists here, so the title of the shown page exists and gets the selected size.
        TextView titleView = tabLayout.getTitleView(viewPager.getCurrentItem());
        titleView.setTextSize(16);
    }

    /**
     * Sets every title to 15, the unselected size. Callers enlarge the selected title afterwards.
     */
    private void updateTabTextSizes() {
        for (int i = 0; i < titles.size(); i++) {
            TextView titleView = tabLayout.getTitleView(i);
            titleView.setTextSize(15);
        }
    }

    @Override
    public void showError() {
        // Its retry click leads back to loadData through reload.
        loadingView.showErrorView();
    }
}
