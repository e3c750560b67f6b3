// Stand-in for RollViewPager (com.jude.rollviewpager), which Maven Central does not serve.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

/**
 * Stand-in for RollViewPager's LoopPagerAdapter: repeats its real items many times over, so a
 * RollPagerView can page on past the last item to the first. Subclasses give the real count and
 * the view of a real position.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    /** How many times the items are repeated; the pager starts in the middle. */
    public static final int LOOPS = 1000;

    /** The pager this adapter serves; the pager itself does the looping, so it may be null. */
    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int real = getRealCount();
        return real <= 1 ? real : real * LOOPS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
