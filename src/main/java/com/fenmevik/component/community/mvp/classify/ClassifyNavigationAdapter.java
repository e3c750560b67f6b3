/*
 * Pages through the fragments for the classify menus, matching menu and fragment by index. The
 * menu at a position supplies the tab title and the fragment at the same position supplies the
 * page. The count comes from menus alone, so fragments must hold at least as many entries.
 */
package com.fenmevik.component.community.mvp.classify;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.community.mvp.classify.entity.ClassifyMenu;

import java.util.List;

public class ClassifyNavigationAdapter extends FragmentStatePagerAdapter {

    private List<ClassifyMenu> menus;
    private List<Fragment> fragments;

    public ClassifyNavigationAdapter(FragmentManager fm, List<ClassifyMenu> menus, List<Fragment> fragments) {
        super(fm);
        this.menus = menus;
        this.fragments = fragments;
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes menus is not null; with a null list getCount is 0, so the pager never asks for a
        // title.
        return menus.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);

    }

    @Override
    public int getCount() {
        // Example: 3 menus and 3 fragments give 3 pages. 3 menus and 2 fragments make getItem(2)
        // throw IndexOutOfBoundsException.
        return menus != null ? menus.size() : 0;
    }

    public List<ClassifyMenu> getMenus() {
        return menus;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes each notifyDataSetChanged drop and rebuild every page. The
        // pager then picks up replaced menu or fragment lists instead of keeping stale pages.
        return POSITION_NONE;
    }

}
