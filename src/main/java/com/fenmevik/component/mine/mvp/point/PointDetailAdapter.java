/*
 * Supplies ViewPager pages, one per title. Each page is a PointDetailFragment obtained through its
 * ARouter path, with an int "type" argument derived from its position.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class PointDetailAdapter extends FragmentStatePagerAdapter {
  String[] titles;

  public PointDetailAdapter(FragmentManager fm, String[] titles) {
    super(fm);
    this.titles = titles;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  @Override
  public Fragment getItem(int position) {
    // Position 1 maps to type 0 and position 2 to type 1. Position 0 and any other position map to
    // -1.
    int type = -1;
    if (position == 1) type = 0;
    else if (position == 2) type = 1;
    return (Fragment) ARouter.getInstance().build("/mine/PointDetailFragment")
      .withInt("type", type)
      .navigation();
  }

  @Override
  public int getCount() {
    // A null titles array gives zero pages.
    return titles != null ? titles.length : 0;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
    return POSITION_NONE;
  }
}
