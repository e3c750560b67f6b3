/*
 * Pager adapter that serves ready-made fragments and their tab titles from two lists given in
 * parallel. The page count comes from titles, so fragments must have at least as many entries, or
 * getItem goes out of range. getItemPosition returns POSITION_NONE for every page.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class MessageNavigationAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;


    public MessageNavigationAdapter(FragmentManager fragmentManager,List<String> titles,List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
        // Fills any router-injected fields of this adapter.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Also gives the tab strip its labels.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the stored instance instead of creating one, so the same fragment object is
        // handed back each time the pager asks for position i.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // A null titles list gives zero pages.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every page has moved, so a notifyDataSetChanged call
        // removes all current pages and asks getItem again.
        return PagerAdapter.POSITION_NONE;
    }

}
