/*
 * Loads radio channels when the fragment's lazy-load hook fires and turns them into two pager
 * tabs, watch and listen, each a routed fragment given one channel. requestTabData fetches the
 * channels and converts each into a TvProgram. It calls setBroadcastData only on success with at
 * least one item; empty, failed or erroring results show the loading layout's error view.
 * setBroadcastData builds the child fragments once, then wires the pager, tabs and custom tab
 * views. Page changes release or pause the shared video player.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvChannel;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 听广播 导航栏主页
 */
@Route(path = "/tv/tv_broadcast_fragment")
public class BroadcastFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tab_interactive)
    TabLayout tabLayout;
    @BindView(R2.id.vp_interactive)
    ViewPager viewPager;
    /**
     * Replaced with a new instance on every setBroadcastData call.
     */
    MyPagerAdapter adapter;

    @BindView(R2.id.root)
    LoadingLayout loadingLayout;

    /**
     * Order must match fragmentList: index 0 is the watch tab and index 1 the listen tab, and the
     * array length sets the page count.
     */
    private String[] titles = {"看广播","听广播"};
    /**
     * Filled once with the two routed fragments and kept across later loads, so a reload reuses
     * the same instances.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_broadcast;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The service comes from the app component found through the context, not from the
        // parameter, and must be set before lazyLoadData runs requestTabData.
        service = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoadData() {
        // Triggered by the lazy-load hook; initData is empty, so no request starts before this.
        requestTabData();
    }


   TvDataService service;
    private void requestTabData() {
        // The loading view shows first; every outcome of the observer below replaces it with
        // either the content view (showFourthView) or the error view.
        loadingLayout.showLoadingView();

        Map<String, String> map = new HashMap<>();
        map.put("type", "radio");
        map.put("user_id", UserInfoContainer.getUser().getId()+"");
        // App id 1020 and type radio select radio channels. The request runs on the io scheduler,
        // and RetryWithDelay(3, 2) resubscribes on error. Results come back on the main thread, so
        // both the map step and the observer run there.
        service.getTVChannels(1020,"radio")
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread()).map(listBaseEntity -> {
                        // convert the fusion channels into programs for the tabs
                        BaseEntity<List<TvProgram>> result = new BaseEntity<>();
                        result.setCode(listBaseEntity.getCode());
                        result.setMsg(listBaseEntity.getMsg());
                        // The loop assumes getData is non-null whenever isSuccess is true; on
                        // failure the data becomes an empty list, which showEntity treats as an
                        // error.
                        if (listBaseEntity.isSuccess()) {
                            List<TvProgram> data = new ArrayList<>();
                            // Each channel becomes one TvProgram, kept in the same order, so the
                            // tab assignment below follows server order.
                            for (FusionTvChannel channel : listBaseEntity.getData()) {
                                data.add(channel.toTvProgram());
                            }

                            result.setData(data);

                        } else {
                            result.setData(new ArrayList<>());
                        }
                        return result;
                })
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void handleNext(BaseEntity<List<TvProgram>> result) {
                        showEntity(result);
                    }

                    public void showEntity(BaseEntity<List<TvProgram>> result) {
                        // Example: a success with two channels shows the content and builds the
                        // tabs, while a success with zero channels shows the error view.
                        if (result.isSuccess() && result.getData() != null
                                && result.getData().size() > 0) {
                            loadingLayout.showFourthView();
                            setBroadcastData(result.getData());
                        } else {
                            loadingLayout.showErrorView();
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // Reached once the retries are used up, or when the map step throws.
                        loadingLayout.showErrorView();
                    }
                });
    }

    private void setBroadcastData(List<TvProgram> data) {
        if (fragmentList.size() == 0) {
            // Channel order sets the tabs: index 0 feeds the watch tab and index 1 the listen tab,
            // matching the order of titles. A single channel feeds both.
            TvProgram watchProgram = data.get(0);
            // Example: with three channels, watch gets data[0], listen gets data[1] and data[2] is
            // unused; showEntity's size check keeps data.get(0) in range.
            TvProgram listenProgram = data.get(data.size() > 1 ? 1 : 0);
            Fragment watchFragment =(Fragment) ARouter.getInstance().
                    build("/tv/tv_broadcast_watch_fragment").
                    withSerializable("data",watchProgram).navigation();
            Fragment listenFragment =(Fragment) ARouter.getInstance().
                    build("/tv/tv_broadcast_listen_fragment").
                    withSerializable("data",listenProgram).navigation();
            fragmentList.add(watchFragment);
            fragmentList.add(listenFragment);
        }

        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, and the
        // loop below gives each of those tabs a custom view.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When a player is current and its state is 1 or 2, all videos are released;
                // goOnPlayOnPause then runs on every page change regardless.
                if (JZVideoPlayerManager.getCurrentJzvd()!= null && (JZVideoPlayerManager.getCurrentJzvd().currentState == 1 ||
                        JZVideoPlayerManager.getCurrentJzvd().currentState == 2 )) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // adapter.getCount() equals titles.length (2), and setupWithViewPager created that many
        // tabs, so getTabAt returns a tab for each index here.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tvtwo_item_tv_tab);
            TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.tvtwo_tv_item_txtId);
            ImageView imageView = (ImageView)tab.getCustomView().findViewById(R.id.tvtwo_tv_item_imgId);
            tv_tab.setText(titles[i]);

            // The icon is picked by matching the title text, so a title changed without updating
            // these checks leaves its tab without an icon.
            if ("看广播".equals(titles[i])) {
                imageView.setBackgroundResource(R.drawable.tvtwo_tab_watch_broadcast_selector);
            } else if ("听广播".equals(titles[i])) {
                imageView.setBackgroundResource(R.drawable.tvtwo_tab_listen_broadcast_selector);
            }


        }
    }

    /**
     * Serves the pre-built fragments from fragmentList by position, while the page count and
     * titles come from titles, so both must have the same length.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {


        public FragmentManager fragmentManager;
        public ArrayList<String> tags = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager=fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }


        /**
         * Builds the tag form FragmentPagerAdapter uses for its fragments: for example, container
         * id 7 and item id 1 give android:switcher:7:1.
         */
        private String makeSwitcherTag(int viewId, long index) {
            return "android:switcher:" + viewId + ":" + index;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getItemId defaults to the position, so tags gains one entry per instantiation,
            // including repeats when a page is recreated.
            tags.add(makeSwitcherTag(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Commits a separate show transaction for the fragment the superclass returned.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page stale on notifyDataSetChanged, so ViewPager destroys
            // and re-instantiates all pages.
            return POSITION_NONE;
        }


    }

}
