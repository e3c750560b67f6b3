/*
 * Supplies the fragment's menu lists, its fragment list and its pager adapter, and binds the
 * contract's Model interface to NewsFragmentModel.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class NewsNavigationFragmentModule {

    /**
     * Each list provider returns a new empty, mutable ArrayList per call. Sharing between
     * consumers comes from the component's memoizing providers, not from here.
     */
    @Provides
    static List<Fragment> provideFragmentList() {

        return new ArrayList<>();
    }

    @Provides
    static List<MenuEntity.SubBean> provideSubBeanList() {

        return new ArrayList<>();
    }

    @Provides
    static List<MenuEntity.OtherBean> provideOtherBeanList() {

        return new ArrayList<>();
    }

    /**
     * Builds the adapter from the view's page fragment manager and the SubBean list passed in. In
     * the component, that list is the same one injected into the fragment.
     */
    @Provides
    static NewsNavigationAdapter provideFragmentPagerAdapter(NewsNavigationContract.View view, List<MenuEntity.SubBean> itemTypeList) {

        return new NewsNavigationAdapter(
                view.getPageFragmentManager(),
                itemTypeList);

    }


    @Binds
    abstract NewsNavigationContract.Model bindModel(NewsFragmentModel model);

}
