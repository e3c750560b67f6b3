/*
 * Loads the column for the given id and turns each of its blocks into a tab. The title goes into
 * titles and a list fragment routed at "/news_two/news_list_fragment" goes into fragments, both at
 * the same index. Setup obtains the Retrofit service and injects id, name and type. The request is
 * sent only from lazyLoadData, and its result is handled on the main thread, where the pager
 * adapter is built over the two lists and attached to the tab strip.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter creates this fragment under the path VisualPhotoActivity builds, with id, name and type
 * set as string arguments.
 */
@Route(path = "/news/visual_photo_list_fragment",name="赏图片")
public class VisualPhotoListFragment extends BaseLazyLoadFragment {


    @BindView(R.id.base_loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Autowired(name = "id")
    String id;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "type")
    String type;

    NewsListService newsListService;
    MyPagerAdapter pagerAdapter;
    /**
     * Kept parallel with titles: pager position i shows fragments.get(i) under titles.get(i).
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The service comes from the app component found through getContext(), so the fragment
        // must already be attached when setup runs.
        newsListService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()
                .obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_visual_list;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    @Override
    public void lazyLoadData() {

        // Asks for page 1 of column id, with null as the middle argument. The call runs on an io
        // thread, and results come back on the main thread so the views below can be touched.
        newsListService.getNewColumn(id,null,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void handleError(Throwable e) {

                    }

                    @Override
                    public void handleNext(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {

                        handleEntity(newsListEntityBaseEntity);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> newsListEntityBaseEntity){
                        // Each block adds one title and one fragment. The block id string is
                        // parsed to the int "id" argument, so a non-numeric id throws
                        // NumberFormatException. Example: a block with id "12" named "X" gives a
                        // tab "X" whose fragment gets id 12.
                        for (NewsListEntity.BlockBean blockBean : newsListEntityBaseEntity.getData().getBlock()) {
                            titles.add(blockBean.getName());
                            fragments.add((Fragment) ARouter.getInstance().build("/news_two/news_list_fragment").withInt("id", Integer.parseInt(blockBean.getId()))
                                    .withString("name",blockBean.getName()).navigation());
                        }
                        // The adapter keeps these same list objects and reads them on every call.
                        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments, titles);
                        viewPager.setAdapter(pagerAdapter);
                        // Keeps up to two pages on each side of the current one alive.
                        viewPager.setOffscreenPageLimit(2);
                        // setViewPager needs the pager to have its adapter already, so the adapter
                        // is set first. Tab titles then come from getPageTitle.
                        tabLayout.setViewPager(viewPager);
                    }
                });

    }

    /**
     * Serves pages and titles straight from the two lists it is given. getCount uses fragments
     * alone, so titles must be at least as long.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {


        private List<Fragment> fragments;
        private List<String> titles;
        public MyPagerAdapter(FragmentManager fm,List<Fragment> fragments,List<String> titles) {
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
