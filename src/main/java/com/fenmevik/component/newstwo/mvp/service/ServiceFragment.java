/*
 * Builds the tabbed service page from a remote menu. On the first lazy load it requests the
 * "service" menu and turns each sub-entry of the first menu into a tab whose page comes from the
 * router. setupFragmentComponent has to run first, because it creates the network service that
 * loadMenus uses. Failures and empty results switch the loading layout to its error or empty view,
 * and the retry button there repeats the same request. The tab strip and the pager share the
 * fragments and titles lists through MyPagerAdapter.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarHeightView;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news_two/news_service_fragment2", name = "服务模块")
public class ServiceFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.tablayout_service)
    SlidingTabLayout mTablayout;
    @BindView(R2.id.vp_service)
    ViewPager mViewPager;
    @BindView(R2.id.root)
    LoadingLayout loadingView;
    /**
     * Page fragments and tab titles stay index-aligned: one title is added for every fragment
     * added.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    MyPagerAdapter pagerAdapter;
    @BindView(R2.id.status_bar)
    StatusBarHeightView statusBarHeightView;
    NewsListService newsListService;
    @BindView(R2.id.web_back)
    AppCompatImageView webBack;
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Override
    public void lazyLoadData() {
        loadMenus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_service;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // The Retrofit service used by loadMenus; it stays null until this line runs.
        newsListService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);


        ARouter.getInstance().inject(this);
    }

    /**
     * Retry repeats the whole request, including its retry policy.
     */
    private void onRetry(View view) {
        loadMenus();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingView.setOnRetryClickListener(this::onRetry);


        // The tab strip gets 20dp of top padding inside a 65dp height, both converted to pixels.
        mTablayout.setPadding(0, (int) ViewUtil.dp2px(getContext(), 20.0F), 0, 0);
        ViewGroup.LayoutParams layoutParams = mTablayout.getLayoutParams();
        layoutParams.height = (int) ViewUtil.dp2px(getContext(), 65.0F);
        mTablayout.setLayoutParams(layoutParams);
    }


    private void loadMenus() {
        // The request runs on an IO thread and is retried with a delay on failure. Results and
        // errors are delivered on the main thread so the handlers can update the views.
        newsListService.getMenus("service").subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onNext(Object response) {

                // The observer is untyped, so the response is cast to the expected menu shape
                // here.
                handleMenus((BaseEntity<List<MenuEntity>>) response);

            }

            @Override
            public void onError(Throwable e) {
                // Reached only after the retries have been used up.
                loadingView.showErrorView();
            }

            public void handleMenus(BaseEntity<List<MenuEntity>> response) {
                // A missing or empty menu list counts as an error, while a menu with no
                // sub-entries counts as empty.
                if (response == null || response.getData() == null || response.getData().size() == 0) {
                    loadingView.showErrorView();
                    return;
                }
                // Only the first menu is used; any further menus are ignored.
                MenuEntity menu = response.getData().get(0);


                if (menu.getSub() == null || menu.getSub().size() == 0) {
                    loadingView.showEmptyView();
                    return;
                }
                titles = new ArrayList<>();
                for (MenuEntity.SubBean subBean : menu.getSub()) {
                    // Each type must parse as an integer. Types 23 and 34 open the ask-policy
                    // page, 51, 20 and 84 open a news list, and any other type gets no tab.
                    // Example: sub-entries of types 20, 99 and 34 give two tabs, with the news
                    // list first.
                    if (Integer.valueOf(subBean.getType()) == 23 || Integer.valueOf(subBean.getType()) == 34) {
                        fragments.add((Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                                .withString("id", subBean.getId() + "").navigation());
                    } else if (Integer.valueOf(subBean.getType()) == 51 || Integer.valueOf(subBean.getType()) == 20 || Integer.valueOf(subBean.getType()) == 84) {
                        fragments.add((Fragment) ARouter.getInstance().build("/news_two/news_list_fragment")
                                .withString("id", subBean.getId() + "")
                                .withString("name", subBean.getName())
                                .navigation());
                    } else {
                        // Skipping here, before the title is added, keeps titles the same length
                        // as fragments.
                        continue;
                    }
                    titles.add(subBean.getName());
                }

                // The content view is shown even if no sub-entry matched a known type, which
                // leaves the pager without pages.
                loadingView.showFourthView();

                pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments, titles);
                mViewPager.setAdapter(pagerAdapter);
                // Keeps two pages on each side of the current page alive.
                mViewPager.setOffscreenPageLimit(2);
                // The tab strip is bound after the pager has its adapter, because it reads titles
                // and the page count from that adapter.
                mTablayout.setViewPager(mViewPager);
                pagerAdapter.notifyDataSetChanged();
            }

        });
    }

    @OnClick({R2.id.web_back})
    public void onClick(View view) {
        if (view.getId() == R.id.web_back) {
            // Returning early when no pages exist means get() is never called on an empty list.
            if (fragments == null || fragments.size() == 0) {
                return;
            }

            Fragment fragment = fragments.get(mViewPager.getCurrentItem());
        }
    }

    /**
     * The pager adapter keeps references to the lists it is given, so it works on the same lists
     * the fragment fills.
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
            // The page count comes from fragments alone, so titles must have at least as many
            // entries for getPageTitle to succeed.
            return fragments == null ? 0 : fragments.size();
        }
    }

}
