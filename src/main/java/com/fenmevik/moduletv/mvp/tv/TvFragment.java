/*
 * Shows a two-tab pager for live and on-demand TV. initData injects the route arguments, decides
 * whether ReportFragment's stay-time reporting runs, creates the two child fragments by route and
 * binds them to the ViewPager and SlidingTabLayout. It then stretches each tab to an equal share
 * of the screen width and sets the tab icons. Each page change releases video playback and
 * recolours the icons. onSaveInstanceState and onCreate carry the child fragment tags across
 * recreation, so fragmentList is refilled with the restored instances and initData does not create
 * duplicates.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 看电视
 */
@Route(path = "/tv/tv_fragment")
public class TvFragment extends ReportFragment  {

  @BindView(R2.id.tab_interactive)
  SlidingTabLayout tabLayout;
  @BindView(R2.id.vp_interactive)
  ViewPager viewPager;
  @BindView(R2.id.toolbar)
  RelativeLayout toolbar;

  /**
   * Filled by the inject call in initData. name becomes eventAction, and gsPageType decides
   * whether reporting is set up.
   */
  @Autowired(name = "name")
  String name;
  @Autowired(name = "gs_page_type")
  String gsPageType;
  @Autowired(name = "gs_report_state")
  boolean skipReport;

  /**
   * getCount returns titles.length, so adding a tab needs a title, both icons and a fragment at
   * the same index.
   */
  private String[] titles  = {"直播", "点播"};
  /**
   * Indexed by tab position, and a position past the end of the array gets no drawable.
   */
  private int[] iconSelect = {R.drawable.tv_live_select, R.drawable.tv_vod_select};
  private int[] iconUnSelect = {R.drawable.tv_live_unselect, R.drawable.tv_vod_unselect};
  /**
   * Index 0 holds the live-content fragment and index 1 the on-demand fragment, matching titles.
   */
  private List<Fragment>fragmentList = new ArrayList<>();

  MyPagerAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.tv_fragment_tv;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Must run before the check below, because it fills gsPageType, name and skipReport.
    ARouter.getInstance().inject(this);
    // Only the "首页" page type fills the report fields. Any other value, including null, skips
    // reporting and clears every pending callback and message on handler.
    if(TextUtils.equals(gsPageType,"首页")){
      eventCode = "APS0021";
      eventName = "频道停留时长";
      eventAction = name;
      pageType = "首页";
      eventObjectType = "C90";
      reportFragmentSkipState = skipReport;
    }else {
      reportFragmentSkipState = true;//跳过数据上报
      handler.removeCallbacksAndMessages(null);
    }

    // The list is already filled when onCreate restored the fragments, so new ones are created
    // only when it is empty.
    if(fragmentList.size() == 0){
      fragmentList.add((Fragment) ARouter.getInstance().build("/tv/tv_live_content_fragment_week").navigation());
      fragmentList.add((Fragment) ARouter.getInstance().build("/tv/tv_vod_fragment").navigation());
    }
    // The child fragment manager makes the pages belong to this fragment rather than to the
    // activity.
    adapter = new MyPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(adapter);
    tabLayout.setViewPager(viewPager);
    // A limit of 15 is well above the two pages, so neither page is destroyed while swiping.
    viewPager.setOffscreenPageLimit(15);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        if (JZVideoPlayerManager.getCurrentJzvd() != null&&(JZVideoPlayerManager.getCurrentJzvd().currentState == 1
                || JZVideoPlayerManager.getCurrentJzvd().currentState == 2)) {
          CommonVideoView.backPress();
        }
        // Every page change releases all videos, and a current player in state 1 or 2 gets
        // backPress first.
        CommonVideoView.releaseAllVideos();
        setTabLayoutItemUI(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // Integer division: 1080 px over 2 tabs gives 540 each, and 1081 px also gives 540, dropping
    // the remainder.
    int pageWidth = getContext().getResources().getDisplayMetrics().widthPixels / adapter.getCount();
    int totalCount = adapter.getCount();
    for (int i = 0; i < totalCount; i++) {
      TextView titleView = tabLayout.getTitleView(i);
      // The cast requires each tab title to sit directly inside a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) titleView.getParent();
      ViewGroup.LayoutParams params = parent.getLayoutParams();
      params.width = pageWidth;
      parent.setLayoutParams(params);
    }

    // Sets page 0's icons directly, because the listener was added after the adapter and has not
    // fired for the first page.
    setTabLayoutItemUI(0);
  }

  /**
   * The selected tab gets its select icon tinted with public_global_color by SRC_IN, and the other
   * tabs get plain unselect icons. For example, index 1 gives tab 0 tv_live_unselect and tab 1 a
   * tinted tv_vod_select.
   */
  private void setTabLayoutItemUI(int index){
    int totalCount = adapter.getCount();
    for (int i = 0; i < totalCount; i++) {
      TextView titleView = tabLayout.getTitleView(i);
      Drawable drawable = null;
      if(i == index){
        if(i < iconSelect.length){
          drawable = ContextCompat.getDrawable(mContext, iconSelect[i]);
          drawable.setColorFilter(getResources().getColor(R.color.public_global_color), PorterDuff.Mode.SRC_IN);
        }
      }
      else {
        if(i < iconUnSelect.length){
          drawable = ContextCompat.getDrawable(mContext, iconUnSelect[i]);
        }
      }
      // The first tab without a drawable ends the whole loop, and later tabs keep their previous
      // icons.
      if(drawable == null){
        return;
      }
      // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
      // width and height.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      titleView.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 4));
      titleView.setCompoundDrawables(drawable, null, null, null);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // Saves the tags recorded by instantiateItem, which onCreate reads back after recreation.
    if(adapter!=null && adapter.fragmentTags!=null) {
      outState.putStringArrayList("fragmentTvTags", adapter.fragmentTags);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On a fresh creation there is nothing to restore, and initData creates the fragments.
    if(savedInstanceState == null){
      return;
    }
    ArrayList<String> fragmentTags = savedInstanceState.getStringArrayList("fragmentTvTags");
    Fragment fragment;
    for(int i=0;i<fragmentTags.size();i++){
      // Looks up the child fragment that the pager adapter registered under that tag, keeping the
      // saved order.
      fragment = getChildFragmentManager().findFragmentByTag(fragmentTags.get(i));
      fragmentList.add(fragment);
    }
  }

  @Override
  public void lazyLoadData() {
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

  }

  class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Gets one entry per instantiateItem call, in call order.
     */
    public ArrayList<String> fragmentTags;
    public FragmentManager fragmentManager;
    public MyPagerAdapter(FragmentManager fm) {
      super(fm);
      fragmentTags  = new ArrayList<>();
      fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
      return fragmentList.get(position);
    }

    @Override
    public int getCount() {
      return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
      // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping existing
      // ones.
      return POSITION_NONE;
    }

    /**
     * Follows FragmentPagerAdapter's tag format, so viewId 42 and id 1 give
     * "android:switcher:42:1".
     */
    private String makeFragmentTag(int viewId, long id) {
      return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // getItemId defaults to the position, so the tag depends on the container id and the index.
      fragmentTags.add(makeFragmentTag(container.getId(), getItemId(position)));
      Fragment fragment = (Fragment) super.instantiateItem(container, position);
      // The fragment returned by the superclass is also shown in a separate transaction before it
      // is handed back.
      fragmentManager.beginTransaction().show(fragment).commit();
      return fragment;
    }
  }
}
