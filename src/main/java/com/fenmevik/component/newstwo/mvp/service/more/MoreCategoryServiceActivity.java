/*
 * Shows service categories as tabs, each backed by a fragment that lists that category's children.
 * setupActivityComponent runs ARouter injection to read fatherId and selectId and obtains the
 * Retrofit service; initData wires the close button, the tab and page listeners and an adapter
 * over the still-empty fragments and titles lists, then calls loadCategories. When the response
 * arrives, the lists are filled, the adapter and tab strip are refreshed, and the tab whose
 * category id equals selectId is selected. loadCategories depends on both newsListService and
 * fatherId, so it must run after setupActivityComponent.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(name = "服务更多", path = "/news_two/news_service_activity_more")
public class MoreCategoryServiceActivity extends BaseActivity {

    @Autowired(name = "id")
    int fatherId;

    @Autowired(name = "position")
    int selectId;


    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    FragmentStatePagerAdapter pagerAdapter;

    NewsListService newsListService;

    /**
     * Index of the tab to open after loading; it stays 0 when no category id matches selectId.
     */
    int selectedTab = 0;

    /**
     * fragments and titles stay index-aligned: entry i of each belongs to category i, and the
     * adapter reads both lists directly.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        newsListService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AnimUtils.startPulseAnimation(tabLayout.getTitleView(position));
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
                // Every title is reset to 16sp before the new page's title is set to 17sp; without
                // the reset, earlier selections would stay enlarged.
                resetTabTextSize();
                TextView textView = tabLayout.getTitleView(position);
                textView.setTextSize(17f);
                AnimUtils.startPulseAnimation(textView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the ViewPager drop
        // and re-request every page; this matters because the lists start empty and are filled
        // only after the network call.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public int getItemPosition(final Object object) {
                return POSITION_NONE;
            }
        };

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Keeps up to 10 pages on each side of the current one alive, so switching among that many
        // tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(10);

        loadCategories();

    }


    /**
     * Walks the titles count, so the tab strip must already hold one title view per title, which
     * is true once tabLayout.notifyDataSetChanged has run.
     */
    private void resetTabTextSize() {
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.getTitleView(i).setTextSize(16f);

        }
    }

    public void loadCategories() {

        // Runs on the IO scheduler, retries up to 2 times with a 1-second delay via
        // RetryWithDelay(2, 1), and delivers the result on the main thread.
        newsListService.getServiceMore(1020, fatherId)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void handleNext(Object o) {
                handleEntity((BaseEntity<List<GovAffairListBean2.DataGovaffair>>) o);
            }

            public void handleEntity(BaseEntity<List<GovAffairListBean2.DataGovaffair>> entity) {
                // A null tabLayout means the view bindings have already been cleared, as unbind
                // does, so a late response returns without touching any views.
                if (tabLayout == null) {
                    return;
                }

                // Example: data [A with id 5, B with id 9] and selectId 9 give fragments [fA, fB],
                // titles [A, B] and selectedTab 1. Entries are appended, so calling loadCategories
                // again adds a second set.
                for (int i = 0; i < entity.getData().size(); i++) {
                    // Each category's child list goes into the "data" argument, which
                    // MoreCategoryServiceFragment's ARouter injection reads back as its
                    // childDTOList.
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/news_two/news_service_fragment2_more")
                            .withSerializable("data", entity.getData().get(i).getChild())
                            .navigation();
                    fragments.add(fragment);
                    titles.add(entity.getData().get(i).getName());
                    if (entity.getData().get(i).getId() == selectId) {
                        selectedTab = i;
                    }
                }


                // Both the adapter and the tab strip are refreshed before any title view is read,
                // because getTitleView needs the newly created tabs.
                pagerAdapter.notifyDataSetChanged();
                tabLayout.notifyDataSetChanged();
                resetTabTextSize();
                if (!titles.isEmpty()) {
                    // Guarded because an empty response creates no tabs, and getTitleView(0) would
                    // then have nothing to return.
                    tabLayout.getTitleView(0).setTextSize(19f);
                }
                tabLayout.setCurrentTab(selectedTab);

            }

            @Override
            public void handleError(Throwable e) {
                System.out.println("");
            }
        });


    }
}
